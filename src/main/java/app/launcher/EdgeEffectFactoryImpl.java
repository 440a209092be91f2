/*
 * Gives RecyclerView a plain platform EdgeEffect from the view's context, whatever direction is
 * requested.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeEffectFactoryImpl extends RecyclerView.EdgeEffectFactory {
    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int i) {
        return new EdgeEffect(view.getContext());
    }
}
