/*
 * Suspend lambda of three arguments with two behaviors picked by variant: 0 builds a ContextKey
 * from a context and the hash of themeName, and 1 opens themeName through
 * ActivityContextProvider.openUrl with the stored context. Each invoke creates a fresh instance
 * bound to the given continuation and runs invokeSuspend at once with Unit, without suspending.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ThemeSetupFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public Context context;
    public final String themeName;

    public ThemeSetupFunction(String themeName, Continuation continuation) {
        super(3, continuation);
        // Leaves context unset; invoke assigns it right after construction, before invokeSuspend
        // reads it.
        this.variant = 0;
        this.themeName = themeName;
    }

    public ThemeSetupFunction(Context context, String themeName, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.context = context;
        this.themeName = themeName;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resumed value is a failed Result.
                ResultKt.throwOnFailure(object);
                // Only the hash of themeName goes into the key, for example "a" contributes 97, so
                // names with equal hashes give equal int parts.
                return new ContextKey(this.context, this.themeName.hashCode());
            default:
                ResultKt.throwOnFailure(object);
                ActivityContextProvider.openUrl(this.context, this.themeName);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object completion) {
        switch (this.variant) {
            case 0:
                PresentationResult result = (PresentationResult) receiver;
                Context context = (Context) argument;
                Continuation continuation = (Continuation) completion;
                ThemeSetupFunction function = new ThemeSetupFunction(themeName, continuation);
                function.context = context;
                return function.invokeSuspend(UnitValue.INSTANCE);
            default:
                SimpleSheetDialog dialog = (SimpleSheetDialog) receiver;
                View view = (View) argument;
                Continuation continuation2 = (Continuation) completion;
                // Receiver and argument are ignored here; the stored context and themeName are
                // reused, and Unit is returned whatever invokeSuspend gives.
                ThemeSetupFunction setup = new ThemeSetupFunction(this.context, this.themeName, continuation2);
                UnitValue unit = UnitValue.INSTANCE;
                setup.invokeSuspend(unit);
                return unit;
        }
    }
}
