package app.launcher;

import android.content.Intent;

public final class IntentContinuation extends ContinuationImplBase {
    public Intent intent;
    public String action;
    public Object result;
    public final EmailVerifier this$0;
    public int label;

    public IntentContinuation(EmailVerifier emailVerifier, ContinuationImplBase completion) {
        super(completion);
        this.this$0 = emailVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume; the null argument is ignored because the stored state in this
        // frame drives linkEmailViaApp.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.linkEmailViaApp(null, this);
    }
}
