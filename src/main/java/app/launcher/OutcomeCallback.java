package app.launcher;

import java.util.concurrent.Executor;

/**
 * Executor picked by kind: 3 posts the work to the main thread (ThreadUtils.mainExecutor), any
 * other kind runs it at once on the calling thread.
 */
public final class OutcomeCallback implements Executor {
    public final int kind;

    public OutcomeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 3:
                ThreadUtils.mainHandler.post(command);
                return;
            default:
                command.run();
        }
    }
}
