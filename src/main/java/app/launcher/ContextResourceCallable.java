/*
 * Loads a Lottie composition synchronously from a raw resource, preferring the weakly held context
 * and falling back to the strongly held one once the weak one has been collected.
 */
package app.launcher;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextResourceCallable implements Callable {
	public final WeakReference contextRef;
	public final Context fallbackContext;
	public final int resourceId;
	public final String resourceName;

	public ContextResourceCallable(WeakReference contextRef, Context fallbackContext, int resourceId, String resourceName) {
		this.contextRef = contextRef;
		this.fallbackContext = fallbackContext;
		this.resourceId = resourceId;
		this.resourceName = resourceName;
	}

	@Override
	public final Object call() {
		// The weak reference lets the preferred context be garbage collected while this task is
		// pending; a null from get() selects fallbackContext.
		Context context = (Context)this.contextRef.get();
		if(context == null) {
			context = this.fallbackContext;
		}
		return LottieCompositionFactory.fromRawResSync(context, this.resourceId, this.resourceName);
	}
}
