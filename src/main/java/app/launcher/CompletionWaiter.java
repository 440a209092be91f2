package app.launcher;

import java.util.concurrent.CountDownLatch;

/**
 * Any task outcome, whether success, failure, cancel or complete, counts the latch down once, so a
 * waiter with a count of 1 is released by whichever outcome comes first.
 */
public final class CompletionWaiter implements TaskSuccessListener, TaskFailureListener, TaskCanceledListener, TaskCompleteListener {
    public final CountDownLatch latch;

    public CompletionWaiter() {
        this.latch = new CountDownLatch(1);
    }

    public CompletionWaiter(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }

    @Override
    public void onSuccess(Object object) {
        latch.countDown();
    }

    @Override
    public void onCancelled() {
        latch.countDown();
    }

    @Override
    public void onError(Exception e) {
        latch.countDown();
    }
}
