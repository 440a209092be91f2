/*
 * Process-wide singleton that owns a LifecycleRegistry and counts resumed activities. The registry
 * moves to resumed when the first activity resumes after a pause. Two delayed callbacks are kept
 * as fields so the same objects can be posted and removed on the handler.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.os.Handler;

public final class ProcessLifecycle implements ValueProvider5 {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public int activityCount;
    public int activityResumed;
    public Handler handler;
    /**
     * Starts true so the very first resume dispatches ON_RESUME.
     */
    public boolean everPaused = true;
    public boolean isSleeping = true;
    public final LifecycleRegistry value = new LifecycleRegistry(this);
    public final Continuation27 gracePeriodMar = new Continuation27(27, this);
    public final GradientFill gracePeriodAug = new GradientFill(25, this);

    // On the first resume, dispatches ON_RESUME once; afterwards cancels the pending delayed callback.
    public final void activityResumed() {
        // Only the step from zero to one resumed activity acts. When everPaused is false, handler
        // must already be set or the removal fails.
        if (++this.activityResumed == 1) {
            if (this.everPaused) {
                this.value.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.everPaused = false;
                return;
            }
            this.handler.removeCallbacks(this.gracePeriodMar);
        }
    }

    @Override
    public final LifecycleRegistry getValue() {
        return value;
    }
}
