/*
 * Loads the laurel drawable through the rating view's context and renders it as a bitmap at the
 * captured width, returning that bitmap as the coroutine's result. Calling invoke with a scope and
 * a continuation builds a fresh copy through create and runs its body at once.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaurelDrawContinuation extends BaseSuspendFunction implements Function2 {
    public final LaurelGoldShaderView $rating;
    public final int $width;

    public LaurelDrawContinuation(LaurelGoldShaderView laurelGoldShaderView, int i, Continuation continuation) {
        super(2, continuation);
        this.$rating = laurelGoldShaderView;
        this.$width = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value it resumes with is a failed result, so no drawing happens after
        // a failure.
        ResultKt.throwOnFailure(obj);
        Drawable drawable = this.$rating.getContext().getDrawable(R.drawable.overall_rating_laurel);
        return CommonUtilsKt.drawableToBitmapDefault(drawable, this.$width, 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        // Each call works on a new instance that carries the same view and width.
        return ((LaurelDrawContinuation) create(launchScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaurelDrawContinuation(this.$rating, this.$width, continuation);
    }
}
