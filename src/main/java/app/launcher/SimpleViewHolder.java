package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * Base view holder; onAttached, onDetached and onRecycled do nothing unless overridden.
 */
public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    abstract public void bind(Object obj);

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onRecycled() {
    }

    public SimpleViewHolder(View view) {
        super(view);
    }
}
