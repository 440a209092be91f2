/*
 * Restores an image view after an animation that revealed it, then runs a follow-up task. Cancel
 * and end both hide the view, put back the background-based outline and fire the callback; only
 * the end path also resets position and scale.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class ImageRevealListener extends AnimatorListenerAdapter {
	public final ImageView imageView;
	public final RectF bounds;
	public final DispatchTask callback;

	public ImageRevealListener(ImageView imageView, RectF bounds, DispatchTask callback) {
		super();
		this.imageView = imageView;
		this.bounds = bounds;
		this.callback = callback;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		this.imageView.setVisibility(View.INVISIBLE);
		this.imageView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
		this.callback.get();
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.imageView.setVisibility(View.INVISIBLE);
		// The view's top-left corner moves to the bounds' left and top, and its scale returns to
		// 1, so it rests on that rectangle.
		this.imageView.setX(this.bounds.left);
		this.imageView.setY(this.bounds.top);
		this.imageView.setScaleX(1.0f);
		this.imageView.setScaleY(1.0f);
		this.imageView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
		this.callback.get();
	}
}
