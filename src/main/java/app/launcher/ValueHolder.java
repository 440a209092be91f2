/*
 * An immutable wrapper around one ProductState, which getValue returns typed as a plain Object.
 */
package app.launcher;

public final class ValueHolder {
    public final ProductState value;

    public ValueHolder(ProductState value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
