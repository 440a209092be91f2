package app.launcher;

import android.content.Intent;

/**
 * Told of each system broadcast that SystemEventReceiver receives (locale, time, wallpaper,
 * profile changes); action is the intent's action.
 */
public interface ProfileChangeListener {
    void onProfileChanged(Intent intent, String action);
}
