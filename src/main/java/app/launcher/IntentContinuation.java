/*
 * Holds the suspended state of EmailVerifier.linkEmailViaApp: the intent, action, last result and
 * resume label. On resume it stores the result, sets the label's top bit to mark a resumption, and
 * calls back into linkEmailViaApp with itself.
 */
package app.launcher;

import android.content.Intent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IntentContinuation extends ContinuationImpl {
    public Intent intent;
    public String action;
    public Object result;
    public final EmailVerifier this$0;
    public int label;

    public IntentContinuation(EmailVerifier emailVerifier, Continuation completion) {
        super(completion);
        this.this$0 = emailVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.linkEmailViaApp(null, this);
    }
}
