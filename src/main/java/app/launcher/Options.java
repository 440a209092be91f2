package app.launcher;

/**
 * Base of the dialog kinds ({@link DialogKind}): a closed set of instances compared by identity.
 */
public abstract class Options {
}
