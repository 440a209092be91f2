/*
 * Performs one of two edits on a shared ScreenViewTracker, chosen by the action code fixed at
 * construction.
 */
package app.launcher;

public final class ResetRunnable implements Runnable {

    public final int action;
    public final ScreenViewTracker tracker;

    public ResetRunnable(ScreenViewTracker screenViewTracker, int i) {
        this.action = i;
        this.tracker = screenViewTracker;
    }

    @Override
    public final void run() {
        // Action 0 restores currentScreen from lastAppScreen; any other value, negatives included,
        // clears lastAppScreen instead.
        switch (this.action) {
            case 0:
                ScreenViewTracker screenViewTracker = this.tracker;
                screenViewTracker.currentScreen = screenViewTracker.lastAppScreen;
                return;
            default:
                this.tracker.lastAppScreen = null;
                return;
        }
    }
}
