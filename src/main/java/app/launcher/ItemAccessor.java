/*
 * Reads item values from a ConcatenatedFormat source, accepting any value type and unwrapping each
 * one to its raw contained value.
 */
package app.launcher;

public final class ItemAccessor extends ItemMapping {
    public final ConcatenatedFormat source;

    public ItemAccessor(ConcatenatedFormat source) {
        this.source = source;
    }

    @Override
    public final ConcatenatedFormat getSource() {
        return this.source;
    }

    @Override
    public final ValueType getKind() {
        return ValueTypes.ANY;
    }

    @Override
    public final Object convert(ValueType value) {
        // Every value passed must be a TypedValue, or the cast throws ClassCastException.
        return ((TypedValue) value).getValue();
    }
}
