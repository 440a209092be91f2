/*
 * Callback type that receives one ResultPayload, extending BaseListener.
 */
package app.launcher;

public interface ResultListener extends BaseListener {
    void onResult(ResultPayload result);
}
