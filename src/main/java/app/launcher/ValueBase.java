package app.launcher;

/**
 * A parsed value token; subclasses give its text.
 */
public abstract class ValueBase {
    public abstract String getText();
}
