/*
 * Runnable carrying a kind, an owner and an argument; run() switches on kind, and kind 5 casts
 * owner to NotificationListener and passes arg as its controller list.
 */
package app.launcher;

import android.media.session.MediaController;

import dralalio.launcher.notification.NotificationListener;

import java.util.List;

/**
 * Kind 5: an active media sessions change that arrived off the main thread, handled on it.
 */
public final class SessionsTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public SessionsTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((NotificationListener) owner).onActiveSessionsChanged((List<MediaController>) arg);
                return;
            default:
                // Any kind other than 5 throws, so a mistyped kind fails on run.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
