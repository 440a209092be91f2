package app.launcher;

import android.view.View;

/**
 * Base view holder; onDetached and onRecycled do nothing unless overridden.
 */
public abstract class SimpleViewHolder extends AnimationItem {
    abstract public void bind(Object obj);

    public void onDetached() {
    }

    public void onRecycled() {
    }

    public SimpleViewHolder(View view) {
        super(view);
    }
}
