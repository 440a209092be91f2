/*
 * Stops the work named by a start/stop token. The foreground flag picks the path: either the
 * worker is removed from the processor under its lock and interrupted with the given reason, or
 * the token and reason go to the processor's stopWork. A tracer instance and tag are fetched
 * afterwards.
 */
package app.launcher;

/** Runnable to process the request to stop work. */
public final class StopWorkRunnable implements Runnable {
    public final WorkProcessor mWorkManagerImpl;
    public final StartStopToken mStartStopToken;
    public final boolean mStopInForeground;
    public final int mReason;

    public StopWorkRunnable(WorkProcessor workManagerImpl, StartStopToken startStopToken,
            boolean stopInForeground, int reason) {
        mWorkManagerImpl = workManagerImpl;
        mStartStopToken = startStopToken;
        mStopInForeground = stopInForeground;
        mReason = reason;
    }

    @Override
    public final void run() {
        if (mStopInForeground) {
            WorkProcessor processor = mWorkManagerImpl;
            StartStopToken token = mStartStopToken;
            int reason = mReason;
            String workSpecId = token.workSpec.id;
            WorkerHandle worker;
            // The lookup and removal happen while holding processor.lock, so they are serialized
            // with other code that locks the same object. The interrupt is issued only after the
            // lock is released.
            synchronized (processor.lock) {
                worker = processor.removeWorker(workSpecId);
            }
            WorkProcessor.interrupt(worker, reason);
        } else {
            mWorkManagerImpl.stopWork(mStartStopToken, mReason);
        }
        Tracer t = Tracer.getInstance();
        Tracer.createTag("StopWorkRunnable");
        String workSpecId = mStartStopToken.workSpec.id;
    }
}
