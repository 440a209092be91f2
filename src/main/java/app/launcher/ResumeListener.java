package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the waiting awaitNextEvent call at the next host activity start, and unregisters itself.
 */
public final class ResumeListener implements StateEventListener {
    public final StateEventDispatcher dispatcher;
    public final CancellableContinuation job;

    public ResumeListener(StateEventDispatcher dispatcher, CancellableContinuation job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    @Override
    public final void reregisterAll() {
        dispatcher.listeners.remove(this);
        job.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onDetach() {
    }
}
