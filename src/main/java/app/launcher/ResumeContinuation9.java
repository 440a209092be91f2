/*
 * Resumption frame for the suspending nearby-permission request: on resume it stores the result
 * and calls requestNearbyPermission again with itself, so that method continues from its saved
 * label.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation9 extends ContinuationImpl {
	public int label;
	public Object result;
	public final MediaPermissionController owner;
	public ResumeContinuation9(MediaPermissionController owner, Continuation handle) {
		super(handle);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspending call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.requestNearbyPermission(false, this);
	}
}
