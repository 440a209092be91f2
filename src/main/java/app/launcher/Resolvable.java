package app.launcher;

/**
 * Told when a preference is clicked; returning true consumes the click.
 */
public interface Resolvable {
    boolean accepts(ShutdownRequest preference);
}
