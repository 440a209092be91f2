/*
 * Attaches lifecycle observation to an Activity. One method adds an observer to the registry that
 * the activity supplies through ValueProvider5. The other installs lifecycle reporting, adding
 * callbacks on API 29 and up and, on every API level, a tagged report fragment.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityHelper {

    public static void addLifecycleListener(Activity activity, Lifecycle.Event lifecycleListener) {
        // Activities that don't implement ValueProvider5 are left alone, and so is a null
        // registry.
        if (activity instanceof ValueProvider5) {
            LifecycleRegistry lifecycle = ((ValueProvider5) activity).getValue();
            if (ActionDispatcher.isNonNull(lifecycle)) {
                lifecycle.addObserver(lifecycleListener);
            }
        }
    }

    public static void initLifecycleDispatcher(Activity activity) {
        // API 29 and up adds the activity callbacks as well as the fragment below.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup makes repeated calls harmless, because only one report fragment is ever
        // added per activity.
        if (fragmentManager.findFragmentByTag(
                "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager
                    .beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            .commit();
            // This flushes the commit at once, so the fragment is attached before this method
            // returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
