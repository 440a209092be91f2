/*
 * Runs one of two account actions as a three-argument suspend callback. The first two arguments
 * are cast to a sheet dialog and a view but otherwise unused. invoke builds a fresh instance bound
 * to the given continuation and runs its body at once, so the action has finished before invoke
 * returns Unit.
 */
package app.launcher;

import android.view.View;
import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

// label 0 acknowledges the link-email prompt; any other label clears the request to log in again.
public final class AccountActionCoroutine extends BaseSuspendFunction implements Function3 {
    public final int label;
    public final EmailVerifier host;

    public AccountActionCoroutine(EmailVerifier emailVerificationHost, Continuation continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.host = emailVerificationHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                EmailVerifier emailVerificationHost = this.host;
                // The acknowledgement event is sent only when setFlag returns true, so a call that
                // returns false sends nothing.
                if (((OnboardingManager) emailVerificationHost.getPreferences()).setFlag(true, 65536L)) {
                    CoroutineLauncher.sendBundle(emailVerificationHost.getLinkScope(), "link_email_acknowledged");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Writes false rather than removing the key, so the stored value is explicitly off
                // afterwards.
                CoroutineLauncher.saveBoolean(((NiagaraldAccountManager) this.host.getAccountManager()).prefs,
                        "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        SimpleSheetDialog simpleSheetDialog = (SimpleSheetDialog) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                new AccountActionCoroutine(this.host, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Label 1 is passed for every non-zero label, so labels above 1 behave exactly
                // like 1.
                new AccountActionCoroutine(this.host, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
