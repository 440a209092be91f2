package app.launcher;

public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

    /**
     * Single accessor returning the held value, which may be of any type.
     */
    public Object getValue() {
        return this.value;
    }
}
