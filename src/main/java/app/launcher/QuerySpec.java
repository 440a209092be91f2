package app.launcher;

/**
 * The query a QueryHolder keeps.
 */
public interface QuerySpec {
}
