package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.HashMap;

import kotlin.Pair;
import timber.log.Timber;

/**
 * The app's analytics. Nothing leaves the device: every event is logged and kept in a short
 * history of the latest events, user properties in a map.
 */
public final class AnalyticsImpl implements Analytics3, Dispatcher {
    public static final int HISTORY_SIZE = 100;

    public final Context context;
    public final SharedPreferences preferences;
    public final ArrayDeque<Pair<String, Bundle>> history = new ArrayDeque<>();
    public final HashMap<String, String> userProperties = new HashMap<>();

    public AnalyticsImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        Timber.tag("Analytics").d("event %s %s", name, params);
        synchronized (history) {
            if (history.size() == HISTORY_SIZE) {
                history.removeFirst();
            }
            history.addLast(new Pair<>(name, params));
        }
    }

    @Override
    public final void setUserProperty(String name, String value) {
        Timber.tag("Analytics").d("user property %s=%s", name, value);
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }
}
