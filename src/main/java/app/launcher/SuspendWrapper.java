/*
 * Holds the suspended state of GoogleAuthRemoteSource.signInWithGoogle and re-enters that call
 * when resumed.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {

	public final GoogleAuthRemoteSource remoteSource;
	public int label;
	public GoogleCredentialInfo owner;
	public Object result;

	public SuspendWrapper(GoogleAuthRemoteSource remoteSource, Continuation loginHandler) {
		super(loginHandler);

		this.remoteSource = remoteSource;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;

		Object signInWithGoogle = remoteSource.signInWithGoogle(null, null, null, null, false, this);
		// A suspension marker is passed straight up. Any other value is a finished sign-in result
		// and is wrapped in a ResultBox.
		if (signInWithGoogle == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return signInWithGoogle;
		}
		return new ResultBox(signInWithGoogle);
	}
}
