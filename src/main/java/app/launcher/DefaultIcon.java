package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Icon lambda of a LauncherItem made without an icon resource (variant 0 from LauncherItem, 1 from
 * LauncherButtonFactory): both give the platform's default activity icon.
 */
public final class DefaultIcon extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;

    public Object context;

    public DefaultIcon(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DefaultIcon icon = new DefaultIcon(2, this.variant, continuation);
        icon.context = obj;
        return icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultIcon) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return ((Context) this.context).getPackageManager().getDefaultActivityIcon();
    }
}
