/*
 * Immutable value holding four corner radii plus their maximum, with value-based equality, hashing
 * and a readable string form.
 */
package app.launcher;

public final class RoundedCorners {

    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;
    public final float maxRadius;

    public RoundedCorners(float f, float f2, float f3, float f4) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
        // Largest of the four radii, computed once; for radii 2, 8, 4 and 6 it is 8. It follows
        // from the other fields, so equals and hashCode leave it out.
        this.maxRadius = Math.max(Math.max(f, f2), Math.max(f3, f4));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedCorners)) {
            return false;
        }
        RoundedCorners roundedCorners = (RoundedCorners) obj;
        // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, unlike ==, so equality
        // matches the bit-based hash.
        if (Float.compare(this.topLeft, roundedCorners.topLeft) != 0) {
            return false;
        }
        if (Float.compare(this.topRight, roundedCorners.topRight) != 0) {
            return false;
        }
        if (Float.compare(this.bottomLeft, roundedCorners.bottomLeft) != 0) {
            return false;
        }
        return Float.compare(this.bottomRight, roundedCorners.bottomRight) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the radii in field order, starting from topLeft's bits times 31 and adding
        // bottomRight's bits last, so equal objects give equal hashes.
        return Float.floatToIntBits(this.bottomRight) + DialogActions.combineFloatHash(this.bottomLeft, DialogActions.combineFloatHash(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.topLeft;
        float f2 = this.topRight;
        float f3 = this.bottomLeft;
        float f4 = this.bottomRight;
        StringBuilder sb = new StringBuilder("RoundedCorners(topLeft=");
        sb.append(f);
        sb.append(", topRight=");
        sb.append(f2);
        sb.append(", bottomLeft=");
        sb.append(f3);
        sb.append(", bottomRight=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }
}
