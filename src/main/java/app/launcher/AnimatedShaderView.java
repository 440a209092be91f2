/*
 * Fills the whole view with a paint backed by an animated shader, and ties an optional value
 * animator to a lifecycle registry found from the view. Attaching registers the view with that
 * registry and detaching unregisters it, so lifecycle callbacks arrive only while the view is in a
 * window. Those callbacks pause or resume the animator, or drop its update listeners. Layout
 * passes the shader the view's size and aspect ratio, then requests a redraw.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class AnimatedShaderView extends View implements LifecycleListener {
	
	public static final ShaderViewCompanion Companion = new ShaderViewCompanion();
	
	public final AnimatedShader shader = new AnimatedShader();
	
	public final Paint paint;
	
	public ValueAnimator animator;
	
	public LifecycleRegistry frameSource;
	public ShaderConfig config;

	public AnimatedShaderView(Context context) {
		super(context, null);
		
		Paint paint = new Paint();
		
		paint.setShader(this.shader);
		
		this.paint = paint;
	}

	@Override
	public final void onStart() {
		
		if (animator != null) {
			animator.pause();
		}
	}

	@Override
	public final void onStop() {
		
	}

	@Override
	public final void onCancel() {
		
		if (animator != null) {
			animator.resume();
		}
	}

	@Override
	public final void onRefresh() {
		
	}

	@Override
	public final void releaseAnimator() {
		
		if (animator != null) {
			animator.removeAllUpdateListeners();
		}
		animator = null;
	}

	public final ShaderConfig getConfig() {
		ShaderConfig shaderConfig = this.config;
		if (shaderConfig != null) {
			return shaderConfig;
		} else {
			return null;
		}
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Attaching needs a lifecycle holder for this view; without one it throws rather than
		// running unregistered.
		LifecycleHolder holder = ListFactory.providerFor(this);
		if (holder == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		LifecycleRegistry provider = holder.getValue();
		
		provider.register(this);
		frameSource = provider;
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		LifecycleRegistry registry = this.frameSource;
		if (registry != null) {
			registry.unregister(this);
		}
		frameSource = null;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		boolean hardwareAccelerated = canvas.isHardwareAccelerated();
		// On a software canvas the view draws nothing and stays blank.
		if (!hardwareAccelerated) {
			return;
		}
		canvas.drawPaint(paint);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		float width = (float)(right - left);
		float height = (float)(bottom - top);
		
		AnimatedShader shader = this.shader;
		
		ShaderIntentHelpers.setSize(shader, width, height);
		// Height is floored at 0.001, so a zero-height layout gives a large finite ratio rather
		// than infinity, e.g. 1080 / 0.001 = 1,080,000.
		ShaderIntentHelpers.setAspectRatio(shader, (float)(width / Math.max(height, 0.001f)));
		this.invalidate();
	}

	public final void setConfig(ShaderConfig config) {
		this.config = config;
	}
}
