/*
 * Holds the resumption state for BillingConnector.queryPurchasesByType as a coroutine
 * continuation. Resuming stores the result, sets the sign bit of stateFlags, and calls
 * queryPurchasesByType again with this continuation.
 */
package app.launcher;

import dralalio.launcher.util.exception.BrException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueryPurchasesByTypeContinuation extends ContinuationImpl {
	public final BillingConnector owner;
	public Object result;
	public int stateFlags;

	public QueryPurchasesByTypeContinuation(BillingConnector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
		return this.owner.queryPurchasesByType(null, this);
	}
}
