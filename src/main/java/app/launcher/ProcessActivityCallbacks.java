/*
 * Tracks how many activities across the process are started and resumed, and turns those counts
 * into process-wide events on ProcessLifecycle's registry. Before each activity is created it
 * attaches an ActivityPostCallbacks, which handles the increments, while this class handles the
 * decrements. Below API 29 it instead wires the report fragment's callback to the same
 * ProcessLifecycle, so both paths update one shared set of counters and flags.
 */
package app.launcher;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public final class ProcessActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycle processLifecycle;

    public ProcessActivityCallbacks(ProcessLifecycle processLifecycle) {
        this.processLifecycle = processLifecycle;
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        ActivityLifecycleApi29.registerCallbacks(activity, new ActivityPostCallbacks(this.processLifecycle));
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityStopped(Activity activity) {
        ProcessLifecycle processLifecycle = this.processLifecycle;
        // ON_STOP fires only when the last started activity stops and firstRun is set. Setting
        // pausedOnce then lets the next start from zero emit ON_START again.
        int i = processLifecycle.startedCount - 1;
        processLifecycle.startedCount = i;
        if (i == 0 && processLifecycle.firstRun) {
            processLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            processLifecycle.pausedOnce = true;
        }
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityPaused(Activity activity) {
        ProcessLifecycle processLifecycle = this.processLifecycle;
        int i = processLifecycle.resumedCount - 1;
        processLifecycle.resumedCount = i;
        // pausePending is posted only once no activity remains resumed. It runs after a 700 ms
        // delay rather than at once.
        if (i == 0) {
            processLifecycle.handler.postDelayed(processLifecycle.pausePending, 700L);
        }
    }

    @Override // app.launcher.ActivityCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The platform delivers onActivityPreCreated only from API 29. Older versions therefore
        // reach the shared callback through the report fragment, which is found by its fixed tag.
        if (Build.VERSION.SDK_INT < 29) {
            int i = LifecycleReportFragment.initMarker;
            android.app.Fragment fragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment) fragmentByTag).callback = this.processLifecycle.fragmentCallback;
        }
    }
}
