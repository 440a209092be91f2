/*
 * Coroutine body that, when resumed, makes the holder's image view visible, with setVisibility(0)
 * meaning View.VISIBLE. It keeps only the holder, and create copies that holder into a fresh
 * instance bound to a new completion.
 */
package app.launcher;

import android.widget.ImageView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowImageContinuation extends BaseSuspendFunction implements Function2 {
    public final ItemViewHolder2 holder;

    public ShowImageContinuation(ItemViewHolder2 holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before the view is touched, so the image is shown only on
        // success.
        ResultKt.throwOnFailure(result);
        ((ImageView) this.holder.imageView).setVisibility(0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy straight away with Unit as the resume value, instead of reusing this
        // instance.
        ShowImageContinuation continuation = (ShowImageContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit kotlinUnit = Unit.INSTANCE;
        continuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowImageContinuation(this.holder, completion);
    }
}
