package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Watches a controller of a blocked package; once it starts playing, the package is unblocked and
 * the active sessions are filtered again.
 */
public final class ControllerCallback extends MediaController.Callback {
    public final MediaSessionTracker tracker;
    public final MediaController controller;

    public ControllerCallback(MediaSessionTracker tracker, MediaController controller) {
        this.tracker = tracker;
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        if (MediaSessionTracker.isPlaying(state)) {
            controller.unregisterCallback(this);
            tracker.removePackage(controller.getPackageName());
            tracker.updateControllers(tracker.sessionManager.getActiveSessions(tracker.componentName));
        }
    }
}
