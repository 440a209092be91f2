/*
 * An immutable value holding a width and height paired with a progress value t. Equality compares
 * all three floats with Float.compare, which treats NaN as equal to itself and 0.0 as different
 * from -0.0.
 */
package app.launcher;

public final class SizeAtProgress {
    public final float progress;
    public final float width;
    public final float height;
    public SizeAtProgress(float progress, float width, float height) {
        this.progress = progress;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "SizeAtProgress(t=" + this.progress + ", width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode() {
        // Takes the progress bits times 31 and combines them with the width through
        // CoroutineLauncher.hashFloat, then adds the height bits.
        int heightIntRep = Float.floatToIntBits(this.progress);
        int combined = CoroutineLauncher.hashFloat(this.width, heightIntRep * 31, 31);
        return Float.floatToIntBits(this.height) + combined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SizeAtProgress)) {
            return false;
        } else {
            SizeAtProgress other = (SizeAtProgress)obj;
            float thisValue = this.progress;
            float otherValue = other.progress;
            // Fields are compared in order: progress, then width, then height, returning false at
            // the first difference.
            if (Float.compare(thisValue, otherValue) != 0) {
                return false;
            } else {
                thisValue = this.width;
                otherValue = other.width;
                if (Float.compare(thisValue, otherValue) != 0) {
                    return false;
                } else {
                    thisValue = this.height;
                    float otherHeight = other.height;
                    return Float.compare(thisValue, otherHeight) == 0;
                }
            }
        }
    }
}
