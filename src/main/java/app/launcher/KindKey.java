/*
 * Integer-kind NumericBase key identified only by its kind number. Two keys are equal exactly when
 * their kinds match.
 */
package app.launcher;

public final class KindKey extends NumericBase {

    public final int kind;

    public KindKey(int kind) {
        // Kind 2 passes 2 as the second argument and other kinds pass 1. Kind 3 passes 2 as the
        // third argument and other kinds pass null.
        super(ValueKind.INTEGER, (kind == 2) ? 2 : 1, (kind == 3) ? 2 : null);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KindKey) {
            int otherKind = ((KindKey) other).kind;
            if (this.kind == otherKind)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return DialogActions.decrementNonZero(this.kind);
    }
}
