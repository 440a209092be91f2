/*
 * Wire value holding a long whose type tag depends on its sign. Values order first by tag, then by
 * magnitude.
 */
package app.launcher;

import java.util.Arrays;

public final class SignedValue extends WireValue {

    public final long value;

    public SignedValue(long value) {
        this.value = value;
    }

    @Override
    public int computeSize() {
        // negative values use a different type tag than non-negative ones
        byte b = 0;
        // Negatives pass 32 to getWireType and all others pass 0.
        if (this.value < 0) {
            b = 32;
        }
        return WireValue.getWireType(b);
    }

    @Override
    public int compareTo(Object obj) {
        WireValue other = (WireValue) obj;
        // Differing tags decide the order by their difference.
        if (this.computeSize() != other.computeSize()) {
            return this.computeSize() - other.computeSize();
        }
        // Same tag: -5 against -3 compares 5 with 3 and returns 1, so -5 sorts after -3.
        long thisAbs = Math.abs(this.value);
        long otherAbs = Math.abs(((SignedValue) other).value);
        if (thisAbs < otherAbs) {
            return -1;
        }
        return thisAbs > otherAbs ? 1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SignedValue.class != obj.getClass()) return false;
        SignedValue that = (SignedValue) obj;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // The tag depends only on value, so equal values hash the same.
        return Arrays.hashCode(new Object[]{computeSize(), this.value});
    }

    public String toString() {
        return Long.toString(this.value);
    }
}
