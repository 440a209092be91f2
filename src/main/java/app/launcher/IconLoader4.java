package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Icon of a LauncherItem: the icon loader builds it from the current icon pack or the item's
 * built-in style, or else from the drawable that the item's own icon lambda loads in context.
 */
public final class IconLoader4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherItem item;
    public final Context context;
    public final boolean shouldTint;
    public int label;

    public IconLoader4(LauncherItem item, Context context, boolean shouldTint, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.context = context;
        this.shouldTint = shouldTint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            IconPackLoader loader = (IconPackLoader) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null);
            // The item's icon lambda takes the context; the loader calls it without arguments.
            final Function2 iconCache = item.iconCache;
            Function1 highResIcon = continuation -> iconCache.invoke(context, continuation);
            label = 1;
            result = loader.loadIcon(context, item, highResIcon, shouldTint, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IconLoader4) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IconLoader4(item, context, shouldTint, continuation);
    }
}
