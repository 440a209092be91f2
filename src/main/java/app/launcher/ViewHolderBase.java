package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** List row holder bound to one item; unbind and onViewRecycled do nothing unless overridden. */
public abstract class ViewHolderBase<T extends Prioritized> extends RecyclerView.ViewHolder {
    public ViewHolderBase(View view) {
        super(view);
    }

    public abstract void bind(T item);

    public void unbind() {
    }

    public void onViewRecycled() {
    }
}
