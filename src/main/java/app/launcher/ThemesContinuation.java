/*
 * Holds suspended state for ThemesActivity.loadWallpaperImage as a Kotlin continuation. Its label
 * and L$ fields keep progress and locals across suspension. Resuming stores the result and calls
 * loadWallpaperImage again with this same continuation.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThemesContinuation extends ContinuationImpl {
    public final ThemesActivity this$0;
    public int label;
    public ResourceCloser L$1;
    public Integer L$2;
    public Cancellation result;
    public Object result2;

    public ThemesContinuation(ThemesActivity themesActivity, Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = themesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // Setting the sign bit of label marks this call to loadWallpaperImage as a resumption.
        this.label |= Integer.MIN_VALUE;
        ThemesCompanion companion = ThemesActivity.Companion;
        return this.this$0.loadWallpaperImage(null, this);
    }
}
