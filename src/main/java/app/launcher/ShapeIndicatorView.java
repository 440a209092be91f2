/*
 * Draws one shape from its ShapeConfig around centerX and centerY: a circle, a fill of the whole
 * canvas, or a rectangle. On attach and on every configuration change, the current display density
 * is applied to the config before the superclass runs. The config must be set before the view is
 * attached, since cfg.getClass() throws NullPointerException when it is null.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

public final class ShapeIndicatorView extends View {

	public static final ShapeIndicatorViewCompanion Companion = new ShapeIndicatorViewCompanion();

	public final ValueAnimator animator;
	public final Paint paint = new Paint();
	public float centerX;
	public float centerY;
	public ShapeConfig config;


	public ShapeIndicatorView (Context context) {
		super(context, null, 0);
		this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
	}

	public final ValueAnimator getAnimator () {
		return animator;
	}

	@Override
	public final void onAttachedToWindow () {
		ShapeConfig cfg = config;
		if (cfg == null) {
			cfg = null;
		}
		// Density is read at each call, so a configuration change that alters density is applied
		// again.
		float displayDensity = getResources().getDisplayMetrics().density;
		cfg.getClass();
		ShapeConfigUtils.applyDensity(cfg, displayDensity);
		super.onAttachedToWindow();
	}

	@Override
	public final void onConfigurationChanged (Configuration newConfig) {
		ShapeConfig cfg = config;
		if (cfg == null) {
			cfg = null;
		}
		float displayDensity = getResources().getDisplayMetrics().density;
		cfg.getClass();
		ShapeConfigUtils.applyDensity(cfg, displayDensity);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public final void onDraw (Canvas canvas) {
		// Nothing is drawn on a canvas that is not hardware accelerated.
		if (! canvas.isHardwareAccelerated()) {
			return;
		}

		ShapeConfig cfg = config;
		ShapeConfig fallback = null;
		int shapeIndex = EnumOrdinals.ordinalOf((cfg == null ? null : cfg).shape);
		Paint paint = this.paint;
		// Index 0 draws a circle, 1 fills the canvas and 2 draws a rectangle; any other index
		// throws NoWhenBranchMatchedException.
		if (shapeIndex != 0) {
			if (shapeIndex != 1) {
				if (shapeIndex != 2) {
					throw new NoWhenBranchMatchedException();
				}
				ShapeConfig cfg2 = config;
				float radius = (cfg2 == null ? null : cfg2).size.width;
				float factor = 2;
				// width and height are doubled and used as half-extents; with width 10, height 5
				// and center (50,50), the rectangle spans (30,40) to (70,60).
				float rectWidth = radius * factor;
				float rectHeight = (cfg2 != null ? cfg2 : fallback).size.height * factor;
				float cx = centerX;
				float cy = this.centerY;
				canvas.drawRect(cx - rectWidth, cy - rectHeight, cx + rectWidth, cy + rectHeight, paint);
				return;
			}
			// drawPaint ignores the center and covers the whole clip with the paint.
			canvas.drawPaint(paint);
			return;
		}
		ShapeConfig cfg2 = config;
		float radius = (cfg2 != null ? cfg2 : fallback).size.width;
		// The circle's radius is taken from size.width, so size.height plays no part here.
		canvas.drawCircle(centerX, this.centerY, radius, paint);
	}
}
