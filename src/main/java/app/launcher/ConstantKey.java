/*
 * A key fixed at value 2 in the DEFAULT category. Because value is always 2, any two instances
 * compare equal.
 */
package app.launcher;

public final class ConstantKey extends NumericBase {
    public final int value;

    public ConstantKey() {
        super(KeyCategory.DEFAULT, 2, null);
        this.value = 2;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ConstantKey) && this.value == ((ConstantKey) obj).value;
    }

    public final int hashCode() {
        return DialogActions.decrementNonZero(this.value);
    }
}
