package app.launcher;

/**
 * Stands for a stored null, so that "no value yet" (null) and "null was stored" differ.
 */
public final class EmptyValue {
    public static final EmptyValue MARKER = new EmptyValue();
}
