/*
 * Hooks the activity lifecycle so that each activity, when its onActivityCreated callback fires,
 * is handed to ActivityHelper.prepare.
 */
package app.launcher;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends EmptyActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = ActivityFlags.value;
        ActivityHelper.prepare(activity);
    }
}
