package app.launcher;

import android.os.Bundle;

/**
 * Where analytics events go: a named event with its parameters (null for none).
 */
public interface Dispatcher {

    void logEvent(String name, Bundle params);
}
