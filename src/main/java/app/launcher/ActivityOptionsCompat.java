/*
 * Exposes a static helper that sets the share-identity flag on the given ActivityOptions.
 */
package app.launcher;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
    public static void setShareIdentityEnabled(ActivityOptions activityOptions, boolean enable) {
        activityOptions.setShareIdentityEnabled(enable);
    }
}
