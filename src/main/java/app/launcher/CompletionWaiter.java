/*
 * Counts down a latch from every Play services Task callback (success, failure, cancel, complete),
 * so another thread can block on the latch until the task settles. With the default count of one,
 * whichever callback fires first releases the waiters.
 */
package app.launcher;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CompletionWaiter implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    public final CountDownLatch latch;

    public CompletionWaiter() {
        this.latch = new CountDownLatch(1);
    }

    /**
     * A caller-supplied latch can need more count-downs, or be shared across several waiters.
     */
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
    public void onCanceled() {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }
}
