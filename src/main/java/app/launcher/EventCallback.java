/*
 * Callback taking an integer event code and a Serializable argument.
 */
package app.launcher;

import java.io.Serializable;

public interface EventCallback {
    void onEvent(int event, Serializable arg);
}
