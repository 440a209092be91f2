/*
 * Coroutine body that opens the launcher's private preferences file and returns it. invoke makes a
 * fresh copy through create, bound to the given completion, and runs invokeSuspend on it straight
 * away. Every call therefore works on its own instance and shares only the context.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PreferencesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public PreferencesLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Context context = this.context;

        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sp = context.getSharedPreferences("dralalio.launcher_preferences", 0);
        // The value is discarded, because reading any key waits until the file has been loaded
        // from disk, so callers receive preferences that are ready to use.
        sp.getInt("dralalio.launcher.key.BOOT_STATE", 0);

        return sp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((PreferencesLoader) this.create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreferencesLoader(this.context, completion);
    }
}
