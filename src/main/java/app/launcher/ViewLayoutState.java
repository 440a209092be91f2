/*
 * Immutable holder of layout settings (resource, enabled flag, gravity, size, margins, flags,
 * theme) plus a view cache; the constructor stores each argument unchanged.
 */
package app.launcher;

import android.util.SparseArray;

public final class ViewLayoutState {
    public final boolean enabled;
    public final int flags;
    public final int gravity;
    public final int height;
    public final int layoutRes;
    public final int marginEnd;
    public final int marginTop;
    public final int theme;
    /**
     * Only the reference is final: the constructor keeps the passed SparseArray itself, whose
     * contents can still change.
     */
    public final SparseArray viewCache;
    public final int width;

    public ViewLayoutState(int layoutRes2, boolean enabled2, int gravity2, int width2, int height2, int marginTop2, int marginEnd2, int flags2, int theme2, SparseArray viewCache2) {
        this.layoutRes = layoutRes2;
        this.enabled = enabled2;
        this.gravity = gravity2;
        this.width = width2;
        this.height = height2;
        this.marginTop = marginTop2;
        this.marginEnd = marginEnd2;
        this.flags = flags2;
        this.theme = theme2;
        this.viewCache = viewCache2;
    }
}
