/*
 * Status whose toString gives IN_PROGRESS for code 0 and SUCCESS for every other code; the
 * superclass always receives 0.
 */
package app.launcher;

public final class TaskStatus extends StatusBase {
    public final int status;

    public TaskStatus(final int status) {
        super(0);
        this.status = status;
    }

    @Override
    public final String toString() {
        switch (this.status) {
            default: {
                return "SUCCESS";
            }
            case 0: {
                return "IN_PROGRESS";
            }
        }
    }
}
