/*
 * Immutable value pair of a general text scale and an alphabet scale, with equality, hashing and a
 * readable toString built from both floats.
 */
package app.launcher;

public final class CustomFontScale {
    public static final CustomFontScaleCompanion Companion = new CustomFontScaleCompanion();
    public final float alphabetScale;
    public final float scale;

    public CustomFontScale(float scale, float alphabetScale) {
        this.scale = scale;
        this.alphabetScale = alphabetScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomFontScale)) {
            return false;
        }
        CustomFontScale customFontScale = (CustomFontScale) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode.
        return Float.compare(this.scale, customFontScale.scale) == 0 && Float.compare(this.alphabetScale, customFontScale.alphabetScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns as bits(alphabetScale) + 31 * bits(scale); int overflow
        // simply wraps.
        return Float.floatToIntBits(this.alphabetScale) + (Float.floatToIntBits(this.scale) * 31);
    }

    @Override
    public final String toString() {
        return "CustomFontScale(scale=" + this.scale + ", alphabetScale=" + this.alphabetScale + ')';
    }
}
