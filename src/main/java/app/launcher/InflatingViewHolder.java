/*
 * Inflates a layout chosen by a subclass into the activity's container and keeps a reference to
 * the result. The constructor takes the inflater and container from the activity context.
 * inflateView then inflates the layout, attaches it and registers a one-shot global layout
 * listener, which onGlobalLayout removes after the first layout pass.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public abstract class InflatingViewHolder extends ActionHostState implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public ViewGroup inflatedView;
    public abstract int getLayoutResId();
    /**
     * Inflates with attachToRoot set to false so the container's layout params are applied without
     * attaching, then adds the view explicitly; inflatedView is assigned last and is what
     * onGlobalLayout later reads to unregister.
     */
    public final ViewGroup inflateView() {
        int layoutResId = getLayoutResId();
        ViewGroup containerView = getContainer();
        ViewGroup viewGroupInflate = (ViewGroup) inflater.inflate(layoutResId, containerView, false);
        getContainer().addView(viewGroupInflate);
        viewGroupInflate.getViewTreeObserver().addOnGlobalLayoutListener(this);
        inflatedView = viewGroupInflate;
        return viewGroupInflate;
    }
    
    public ViewGroup getContainer() {
        return container;
    }

    public InflatingViewHolder(ActivityContext activityContext, ChainNode element, FeatureSwitches featureSwitches) {
        super(activityContext, element, featureSwitches);
        // The context is cast to HostActivity, so any ActivityContext passed here must also be a
        // HostActivity or a ClassCastException is thrown.
        this.inflater = ((HostActivity) activityContext).getLayoutInflater();
        this.container = activityContext.getContainer();
    }

    @Override
    public void onGlobalLayout() {
        View view = inflatedView;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
