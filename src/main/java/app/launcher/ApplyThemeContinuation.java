/*
 * Continuation object for a suspending call in ThemesActivity. On resumption it saves the
 * delivered result and sets the sign bit of its label. It then re-enters scrollToSelectedTheme,
 * passing itself.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApplyThemeContinuation extends ContinuationImpl {
    public final ThemesActivity activity;
    public ThemePreviewViewHolder resultHolder;
    public Object pendingResult;
    public int coroutineLabel;

    public ApplyThemeContinuation(final ThemesActivity activity, final Continuation handle) {
        super(handle);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object pendingResult) {
        this.pendingResult = pendingResult;
        // The sign bit is set on top of the existing label bits, and those lower bits are left
        // unchanged.
        this.coroutineLabel |= 0x80000000;
        return ThemesActivity.scrollToSelectedTheme(activity, this);
    }
}
