/*
 * Takes a SimpleSheetDialog and a View, launches a coroutine in the dialog's keys scope that runs
 * an AnimationRunnable built from the stored settings, and returns Unit without waiting for it.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AnimationSheetContent implements Function2 {
    public final Action config;
    public final boolean fadeIn;
    public final boolean hideOnEnd;
    public final int animationId;

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SimpleSheetDialog and the second a View, or the casts throw
        // ClassCastException.
        SimpleSheetDialog dialog = (SimpleSheetDialog) obj;
        BuildersKt.launch(dialog.keys, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationRunnable(this.fadeIn, dialog, (View) obj2, this.hideOnEnd, this.config, this.animationId, null));
        return Unit.INSTANCE;
    }

    public AnimationSheetContent(boolean fadeIn2, boolean hideOnEnd2, Action config2, int animationId2) {
        this.fadeIn = fadeIn2;
        this.hideOnEnd = hideOnEnd2;
        this.config = config2;
        this.animationId = animationId2;
    }
}
