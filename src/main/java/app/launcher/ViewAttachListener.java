/*
 * Ties loading to view attachment: attaching marks the listener attached and enqueues the owner's
 * request, detaching tells the owner to detach, and both do nothing without an owner.
 */
package app.launcher;

import android.view.View;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
	public Job runningJob;
	public AttachOwner owner;
	public boolean attached;
	public PendingRequest pendingJob;
	public final void relaunch() {
		// The lock makes cancel-then-launch one step, so runningJob only ever holds the newest job
		// and the pending request is cleared with it.
		synchronized (this) {
			if (this.runningJob != null) {
				this.runningJob.cancel(null);
			}

			this.runningJob = BuildersKt.launch(Scope2.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LaunchBlock(this, null));
			this.pendingJob = null;
		}

	}

	@Override
	public final void onViewDetachedFromWindow(View unused) {
		AttachOwner owner = this.owner;
		if (owner != null) {
			owner.detach();
		}
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		AttachOwner owner = this.owner;
		if (owner != null) {
			this.attached = true;
			owner.loader.enqueue(owner.request);
		}

	}

}
