/*
 * Immutable triple of scale, count and gap, compared by value. The shared default has scale 1 and
 * zero count and gap.
 */
package app.launcher;

import androidx.media3.common.util.Util;

public final class GridSpacing {
	
	public static final GridSpacing DEFAULT;
	public final int count;
	
	public final int gap;
	
	public final float scale;

	static {
		DEFAULT = new GridSpacing(1.0f, 0, 0);
		Util.intToStringMaxRadix(0);
		Util.intToStringMaxRadix(1);
		Util.intToStringMaxRadix(3);
		
	}

	/**
	 * Arguments come in scale, count, gap order, which differs from the field order.
	 */
	public GridSpacing(float scale, int count, int gap) {
		
		this.count = count;
		this.gap = gap;
		this.scale = scale;
	}

	@Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GridSpacing)) return false;
        GridSpacing that = (GridSpacing) o;
        // Scales compare with primitive ==, so 0.0f and -0.0f are equal here, and a NaN scale
        // matches only the same instance.
        return this.count == that.count &&
               this.gap == that.gap &&
               this.scale == that.scale;
    }

    @Override
    public final int hashCode() {
        int hash = 7;
        hash = hash * 31 + this.count;
        hash = hash * 31 + this.gap;
        return hash * 31 + Float.floatToRawIntBits(this.scale);
    }
	
}
