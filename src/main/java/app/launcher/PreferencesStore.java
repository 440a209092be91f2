package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs versioned migrations from the stored version up to 1402.
 */
public final class PreferencesStore
implements KoinHolder2 {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final int version;
    public final SharedPreferences preferences;

    public PreferencesStore(int n) {
        this.version = n;
        this.preferences = (SharedPreferences) ((DependencyScope) KoinHolder.getApp().registry.scope).get(TypeKeys.keyOf(SharedPreferences.class), null, null);
        this.context = (Context) ((DependencyScope) KoinHolder.getApp().registry.scope).get(TypeKeys.keyOf(Context.class), null, null);
        int n2 = this.version;
        // The starting version must be below 1402, otherwise construction fails.
        boolean bl = n2 < 1402;
        if (!bl) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) ((DependencyScope) KoinHolder.getApp().registry.scope).get(TypeKeys.keyOf(CoroutineScope2.class), null, null);
        InitLambda initLambda = new InitLambda(this, null);
        // Migrations start asynchronously on the injected coroutine scope after the fields are
        // set.
        CoroutineLauncher.launch(coroutineScope2, null, initLambda, 3);
    }

    // Runs the step only when upgrading past the given version.
    public final Object migrate(int n, Action action, Continuation continuation) {
        Object object;
        boolean bl = n + -1 < 1402;
        Unit kotlinUnit = Unit.INSTANCE;
        if (!bl) return kotlinUnit;
        if (!(this.version <= n - 1)) return kotlinUnit;
        if ((object = action.invoke(continuation)) == CoroutineMarker.COROUTINE_SUSPENDED) return object;
        return kotlinUnit;
    }

    public final Object runTaskAt(int n, BaseSuspendFunction activityContinuation) {
        // Builds the task for n via the injected TaskFactory and passes through suspension.
        Object object = ((TaskFactory) ((DependencyScope) KoinHolder.getApp().registry.scope).get(TypeKeys.keyOf(TaskFactory.class), null, null)).createTask(n).run(activityContinuation);
        if (object == CoroutineMarker.COROUTINE_SUSPENDED) return object;
        return Unit.INSTANCE;
    }

    @Override
    public final ComponentHelper getKoin() {
        return KoinHolder.getApp();
    }
}
