/*
 * Runs one fixed action on a Worker: kind 0 calls Worker.start, and any other kind calls
 * Worker.stop.
 */
package app.launcher;

public final class DispatchRunnable implements Runnable {
    public final int taskKind;
    public final Worker target;

    public DispatchRunnable(Worker target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every value other than 0, negatives included, falls through to stop.
        switch (taskKind) {
            case 0:
                Worker.start(target);
                break;
            default:
                Worker.stop(target);
        }
    }
}
