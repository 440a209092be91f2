/*
 * Forwards each activity's post-resume and post-start callbacks into the shared ProcessLifecycle.
 * These are the increment halves of the activity counts, so process-level events fire only after
 * that activity's own callbacks have run.
 */
package app.launcher;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;

public final class ActivityPostCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycle processLifecycle;

    public ActivityPostCallbacks(ProcessLifecycle processLifecycle) {
        this.processLifecycle = processLifecycle;
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityPostResumed(Activity activity) {
        this.processLifecycle.onResume();
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityPostStarted(Activity activity) {
        ProcessLifecycle processLifecycle = this.processLifecycle;
        // The new count is stored before the test. ON_START fires only on the step from zero to
        // one started activity, and only after an earlier stop set pausedOnce. Clearing the flag
        // keeps it from firing again until the next stop.
        int i = processLifecycle.startedCount + 1;
        processLifecycle.startedCount = i;
        if (i == 1 && processLifecycle.pausedOnce) {
            processLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycle.pausedOnce = false;
        }
    }
}
