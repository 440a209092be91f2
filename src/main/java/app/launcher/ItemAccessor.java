/*
 * Maps items from a fixed ItemSource, reports ANY as its kind, and converts a value by unwrapping
 * a TypedValue's inner value.
 */
package app.launcher;

public final class ItemAccessor extends ItemMapping {
    public final ItemSource source;

    public ItemAccessor(ItemSource source) {
        this.source = source;
    }

    @Override
    public final ItemSource getSource() {
        return this.source;
    }

    @Override
    public final ValueType getKind() {
        return ValueTypes.ANY;
    }

    @Override
    public final Object convert(ValueType value) {
        // Any value that is not a TypedValue throws ClassCastException here.
        return ((TypedValue) value).getValue();
    }
}
