/*
 * Adds an arc to the bounds by calling arcTo with y·x, 180 and 90. It then draws a line to (x·y,
 * 0), because sin 90° is 1 and sin 0° is 0.
 */
package app.launcher;

public final class CircleTrace extends CommonUtils {

  @Override
  public final void applyOffset(LayoutBounds bounds, float x, float y) {
      float f = 90f;
      bounds.arcTo(0f, y * x, 180f, f);
      bounds.lineTo((float) (Math.sin(Math.toRadians(f)) * (double) y * (double) x),
              (float) (Math.sin(Math.toRadians(0f)) * (double) y * (double) x));
  }
}
