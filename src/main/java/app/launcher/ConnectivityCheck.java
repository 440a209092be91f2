/*
 * Gives a yes-or-no connection state through one method, isConnected.
 */
package app.launcher;

public interface ConnectivityCheck {
    boolean isConnected();
}
