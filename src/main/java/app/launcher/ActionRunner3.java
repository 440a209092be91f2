/*
 * Runnable that cancels its ActionTarget when actionId is 0 and passes the target to the static
 * ActionTarget.dispatch for any other id.
 */
package app.launcher;

public final class ActionRunner3 implements Runnable {

    public final int actionId;

    public final ActionTarget target;

    public ActionRunner3(ActionTarget target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (actionId) {
        case 0:
            target.cancel();
            break;
        default:
            ActionTarget.dispatch(target);
        }
    }

}
