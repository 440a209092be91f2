package app.launcher;

/**
 * A value a continuation keeps across its suspension.
 */
public final class CapturedValue {
    public Object value;
}
