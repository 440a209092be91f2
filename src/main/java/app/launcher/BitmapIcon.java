package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Icon lambda of a LauncherItem: loads the drawable resource it was made with, in the context it
 * is invoked with.
 */
public final class BitmapIcon extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resId;

    public Object context;

    public BitmapIcon(int resId, Continuation continuation) {
        super(2, continuation);
        this.resId = resId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapIcon icon = new BitmapIcon(this.resId, continuation);
        icon.context = obj;
        return icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapIcon) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return ((Context) this.context).getDrawable(this.resId);
    }
}
