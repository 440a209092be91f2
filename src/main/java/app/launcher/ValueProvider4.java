package app.launcher;

/**
 * Supplies a value on demand; the result type is left to the caller.
 */
public interface ValueProvider4 {
    Object provideValue();
}
