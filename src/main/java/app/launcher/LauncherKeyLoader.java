/*
 * Defines a two-argument suspend lambda that, when run, looks up the helper's preferences under
 * one fixed key and returns the result. invoke builds a new instance through create, bound to the
 * same helper, and runs its body at once with Unit as the resume value.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherKeyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecretCommandHelper scope;

    public LauncherKeyLoader(SecretCommandHelper secretCommandHelper, Continuation continuation) {
        // An arity of 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.scope = secretCommandHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any preference is read.
        ResultKt.throwOnFailure(obj);
        // The two booleans are passed through unchanged, and ColorResolver2 defines what they
        // mean.
        return ColorResolver2.getKeyValue(this.scope.getPreferences(), "dralalio.launcher.key.gvSsAw54FS", false, true);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((LauncherKeyLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LauncherKeyLoader(this.scope, continuation);
    }
}
