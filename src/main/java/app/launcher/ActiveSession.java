package app.launcher;

import android.media.session.MediaController;

/**
 * The media session the home screen shows: its controller, the tracker's sequence number when it
 * was published, and the notification entry of the session, if any.
 */
public final class ActiveSession {
    public final MediaController controller;
    public final int position;
    public final SessionEntry mediaSession;

    public ActiveSession(MediaController controller, int position, SessionEntry mediaSession) {
        this.controller = controller;
        this.position = position;
        this.mediaSession = mediaSession;
    }
}
