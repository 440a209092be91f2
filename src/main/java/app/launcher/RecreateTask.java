package app.launcher;

import android.app.Activity;

/**
 * Recreates an activity when run; ThemeModeController posts it to the activity's main looper
 * where Activity.recreate cannot be called directly (before Android P).
 */
public final class RecreateTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public RecreateTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.recreate();
    }
}
