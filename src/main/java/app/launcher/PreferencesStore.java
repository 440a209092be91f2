/*
 * Holds a stored version number together with the shared preferences, context and coroutine scope
 * taken from the Koin root scope, and uses them to run versioned migration steps. The constructor
 * rejects out-of-range versions and then launches an init coroutine. migrate runs a suspend step
 * only when the stored version is older than the step, and runTaskAt hands work to a task built by
 * the injected TaskFactory. Both return the COROUTINE_SUSPENDED marker when their work suspends,
 * and Unit otherwise.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PreferencesStore
implements KoinComponent {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final int version;
    public final SharedPreferences preferences;

    public PreferencesStore(int n) {
        this.version = n;
        this.preferences = (SharedPreferences) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        this.context = (Context) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        int n2 = this.version;
        // Versions of 1402 or above throw IllegalArgumentException before any coroutine is
        // launched.
        boolean bl = n2 < 1402;
        if (!bl) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CoroutineScope coroutineScope2 = (CoroutineScope) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        InitLambda initLambda = new InitLambda(this, null);
        // Launched last, after all three fields are assigned, because the coroutine is handed this
        // store.
        BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, initLambda);
    }

    // Runs the step only when upgrading past the given version.
    public final Object migrate(int n, Function1 action, Continuation continuation) {
        Object object;
        // Steps numbered 1403 or higher fail this check and return Unit without running.
        boolean bl = n + -1 < 1402;
        Unit kotlinUnit = Unit.INSTANCE;
        if (!bl) return kotlinUnit;
        // Runs only when the stored version is below n. For example, version 1400 with n 1401
        // gives 1400 <= 1400, so the step runs; with n 1400 the check is 1400 <= 1399, so the step
        // is skipped.
        if (!(this.version <= n - 1)) return kotlinUnit;
        // Passing the marker up lets the caller suspend until the step resumes its continuation.
        if ((object = action.invoke(continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return object;
        return kotlinUnit;
    }

    public final Object runTaskAt(int n, BaseSuspendFunction activityContinuation) {
        // A fresh TaskFactory lookup and task are made on every call.
        Object object = ((TaskFactory) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(TaskFactory.class), null, null)).createTask(n).run(activityContinuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return object;
        return Unit.INSTANCE;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
