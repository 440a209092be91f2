package app.launcher;

import android.os.Bundle;

/**
 * Usage analytics: named events with parameters, and user properties.
 */
public interface Analytics3 {

    void logEvent(String name, Bundle params);

    void setUserProperty(String name, String value);
}
