/*
 * Resumption frame for ThemesActivity.applyWallpaperSelection. It stores the resumed value and a
 * state word, then calls that method again with itself as the continuation.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThemesSuspendContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ThemesActivity activity;

    public ThemesSuspendContinuation(ThemesActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.state |= 0x80000000;
        ThemesCompanion companion = ThemesActivity.Companion;
        // Whatever the method yields, the suspended marker or the final value, goes straight back
        // to the caller without being wrapped.
        return this.activity.applyWallpaperSelection(null, this);
    }
}
