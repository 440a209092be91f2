/*
 * Runs a subclass's executeTask and routes any Exception it throws to the optional callback, so
 * the exception never escapes run.
 */
package app.launcher;

public abstract class ErrorCallbackTask implements Runnable {

    public final ErrorCallback callback;

    public ErrorCallbackTask() {
        this.callback = null;
    }

    public ErrorCallbackTask(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            executeTask();
        } catch (Exception e) {
            // With the no-argument constructor there is no callback, so the exception is silently
            // dropped.
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public abstract void executeTask();
}
