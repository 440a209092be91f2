/*
 * Immutable width and height pair where -1 means unspecified, compared and hashed by both
 * dimensions.
 */
package app.launcher;

import androidx.core.util.Preconditions;

public final class PixelSize {
	public static final PixelSize UNSPECIFIED = new PixelSize(-1, -1);
	public final int height;
	public final int width;
	static {
		new PixelSize(0, 0);
	}
	public PixelSize(int width, int height) {
		// Each side must be -1 or non-negative; (-2, 5) fails and checkArgument throws
		// IllegalArgumentException.
		boolean valid = (width == -1 || width >= 0) && (height == -1 || height >= 0);

		Preconditions.checkArgument(valid);
		this.width = width;
		this.height = height;
	}
	@Override
	public final boolean equals(Object o) {
		if (o == null) {
			return false;
		} else if (this == o) {
			return true;
		} else {
			if (o instanceof PixelSize) {
				PixelSize ps = (PixelSize) o;
				if (this.width == ps.width && this.height == ps.height) {
					return true;
				}
			}

			return false;
		}
	}
	@Override
	public final int hashCode() {
		// Rotating width by 16 bits moves it into the high half: 1920x1080 gives 0x07800000 ^
		// 0x438 = 0x07800438.
		return this.height ^ Integer.rotateRight(this.width, 16);
	}

	@Override
	public final String toString() {
		return this.width + "x" + this.height;
	}
}
