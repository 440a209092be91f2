package app.launcher;

import android.media.session.MediaController;

import kotlin.jvm.functions.Function1;

/**
 * Shows a media controller by its package name (MediaSessionTracker.toString).
 */
public final class ControllerFormatter implements Function1 {
    public static final ControllerFormatter INSTANCE = new ControllerFormatter();

    @Override
    public final Object invoke(Object obj) {
        return ((MediaController) obj).getPackageName();
    }
}
