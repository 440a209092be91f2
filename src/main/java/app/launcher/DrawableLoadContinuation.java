/*
 * Coroutine body that fetches a drawable for the current user from the icon cache of the loader's
 * IconPackLoader resources. The suspend machinery calls create to copy the captured loader and
 * drawable into a fresh instance bound to a completion. It then calls invokeSuspend to do the
 * work, and invoke performs both steps in one call.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DrawableLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IconLoader3 loader;
    public final Drawable drawable;

    public DrawableLoadContinuation(IconLoader3 loader,
                                    Drawable drawable, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        return WorkUtils.getDrawableForUser(((IconPackLoader) this.loader.resources).getIconCache(), this.drawable, null, false, 6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrawableLoadContinuation(loader, drawable, completion);
    }
}
