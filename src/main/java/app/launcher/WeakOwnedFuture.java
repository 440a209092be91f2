/*
 * Future that forwards waiting, listeners and completion to a delegate, while holding its
 * completer only weakly so the future alone does not keep it reachable.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnedFuture implements ExecutableFuture {
	public final CompleterPendingString delegate = new CompleterPendingString(this);
	public final WeakReference ownerRef;
	public WeakOwnedFuture(CompleterHandle completer) {
		this.ownerRef = new WeakReference(completer);
	}
	@Override
	public final void addListener(Runnable runnable, Executor executor) {
		this.delegate.addListener(runnable, executor);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		CompleterHandle owner = (CompleterHandle) this.ownerRef.get();
		boolean isCancelled = this.delegate.cancel(mayInterruptIfRunning);
		// Cleanup runs only when this call actually cancelled the delegate and the completer has
		// not been collected; it drops the completer's references and completes its cancellation
		// future with null.
		if (isCancelled && owner != null) {
			owner.future = null;
			owner.tag = null;
			owner.cancellationFuture.set(null);
		}

		return isCancelled;
	}

	@Override
	public final Object get() throws InterruptedException {
		return this.delegate.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
		return this.delegate.get(timeout, unit);
	}

	@Override
	public final boolean isCancelled() {
		// Cancellation is read from the delegate's stored value being a CancelledMarker rather
		// than asked of the delegate.
		return this.delegate.value instanceof CancelledMarker;
	}

	@Override
	public final boolean isDone() {
		return this.delegate.isDone();
	}

	@Override
	public final String toString() {
		return this.delegate.toString();
	}
}
