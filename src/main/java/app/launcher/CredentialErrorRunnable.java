/*
 * Delivers a credential retrieval failure to the callback held by a request state, meant to be
 * posted and run later. Both mode branches read the same callback and pass the same exception, so
 * mode does not change the outcome. The callback is read when run executes, not when the runnable
 * is built.
 */
package app.launcher;

import androidx.credentials.exceptions.GetCredentialException;

public final class CredentialErrorRunnable implements Runnable {
    public final int mode;
    public final CredentialRequestState requestState;
    public final GetCredentialException exception;

    public CredentialErrorRunnable(CredentialRequestState credentialRequestState, GetCredentialException getCredentialException, int i) {
        this.mode = i;
        this.requestState = credentialRequestState;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        Object obj = null;
        switch (mode) {
            case 0:
                // A null callback leaves obj null, so the onError call throws
                // NullPointerException. A callback that is not a CredentialResultCallback fails
                // the cast with ClassCastException.
                ResultCallback callback = this.requestState.callback;
                if (callback != null) {
                    obj = callback;
                }
                ((CredentialResultCallback) obj).onError(this.exception);
                return;
            default:
                ResultCallback callback2 = this.requestState.callback;
                if (callback2 != null) {
                    obj = callback2;
                }
                ((CredentialResultCallback) obj).onError(this.exception);
                return;
        }
    }
}
