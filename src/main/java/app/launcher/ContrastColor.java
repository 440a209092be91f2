/*
 * Chooses a text color for one fixed background and caches it. pick works out the plain contrast
 * ratio of white or black against the background. It then builds colors pushed toward ratios 7 and
 * 4.5 through ColorMath. getColor tries the dark variant first, uses light when that fits better,
 * and stores the result behind the resolved flag.
 */
package app.launcher;

import android.graphics.Color;

public final class ContrastColor {
  public static final ColorCompanion Companion = new ColorCompanion();

  public final int background;
  public boolean resolved;
  public int cachedValue;

  public ContrastColor(int background) {
    this.background = background;
  }

  public final ContrastResult pick(boolean dark) {
    int foreground = dark ? Color.WHITE : Color.BLACK;
    int background = this.background;

    double baseRatio = ColorMath.contrastRatio(foreground, background);
    float targetAAA = 7.0f;
    float targetAA = 4.5f;
    int enhancedForeground = ColorMath.ensureContrast(targetAAA, foreground, background);
    int enhancedMinForeground = ColorMath.ensureContrast(targetAA, foreground, background);

    // A -1 from ensureContrast means no adjusted color was found, so 255 is used in its place
    // before blending.
    if (enhancedForeground == -1) {
      enhancedForeground = 255;
    }
    boolean passesNormal = true;
    if (enhancedMinForeground == -1) {
      // The result fails only when the 4.5 target could not be met and the plain ratio is also
      // under 3. For example, a ratio of 2.5 fails, while 3.2 still passes.
      passesNormal = !(baseRatio < 3.0);
      enhancedMinForeground = 255;
    }

    enhancedForeground = ColorMath.blend(foreground, enhancedForeground);
    enhancedMinForeground = ColorMath.blend(foreground, enhancedMinForeground);

    return new ContrastResult(enhancedMinForeground, enhancedForeground,
            dark, baseRatio, passesNormal);
  }

  public final int getColor() {
    if (!this.resolved) {
      ContrastResult chosen = pick(true);

      // Fall back to the dark variant when the light one does not pass
      if (!chosen.passes) {
        ContrastResult lightResult = pick(false);
        // Light replaces dark when light passes, or when dark's contrast is lower than light's. A
        // dark variant that fails with contrast greater than or equal to light's is kept.
        if (lightResult.passes || !(chosen.contrast >= lightResult.contrast)) {
          chosen = lightResult;
        }
      }
      this.cachedValue = chosen.color;
      this.resolved = true;
    }
    return this.cachedValue;
  }
}
