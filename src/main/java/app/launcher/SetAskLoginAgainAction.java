/*
 * A suspend lambda that persists a null account and stores in shared preferences whether the user
 * should be asked to log in again. create copies the captured manager and flag into a fresh
 * instance, and invoke then runs that instance straight through.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetAskLoginAgainAction extends BaseSuspendFunction implements Function2 {

    public final NiagaraldAccountManager launcher;
    public final boolean askAgain;

    public SetAskLoginAgainAction(NiagaraldAccountManager launcher, boolean askAgain, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.askAgain = askAgain;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        NiagaraldAccountManager niagaraldAccountManager = launcher;
        NiagaraldAccountManager.persistAccount(niagaraldAccountManager, null);
        SharedPreferences.Editor editor = niagaraldAccountManager.prefs.edit();
        boolean z = askAgain;
        editor.putBoolean("dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", z);
        // apply writes asynchronously and reports no success.
        editor.apply();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Runs the body once directly, discards its result and returns Unit.
        Object result = ((SetAskLoginAgainAction)create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        return new SetAskLoginAgainAction(launcher, askAgain, continuation);
    }
}
