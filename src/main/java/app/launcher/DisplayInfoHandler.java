/*
 * Declares one callback that receives an integer network type.
 */
package app.launcher;

public interface DisplayInfoHandler {
    void setNetworkType(int networkType);
}
