/*
 * A Runnable base class that runs the subclass's runTask and sends any thrown Exception to an
 * optional ErrorHandler.
 */
package app.launcher;

public abstract class SafeRunnable implements Runnable {

    public final ErrorHandler errorHandler;

    public SafeRunnable() {
        this.errorHandler = null;
    }

    public SafeRunnable(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public abstract void runTask();

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            // With no handler the exception is dropped, and Errors are never caught.
            if (errorHandler != null) errorHandler.handleError(e);
        }
    }
}
