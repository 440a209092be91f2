/*
 * Continuation object for a suspended SharedFlowBuffer.collect call; resuming it through
 * OgZmbPHjuc stores the value and re-enters collect with this object.
 */
package app.launcher;

import app.launcher.YgekcX4P8oKB9;

public final class ResumeContinuation4 extends YgekcX4P8oKB9 {
    public int label;
    public Object result;
    public final SharedFlowBuffer owner;

    public ResumeContinuation4(
            SharedFlowBuffer owner, YgekcX4P8oKB9 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object OgZmbPHjuc(Object result) {
        this.result = result;
        // Mark as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // On re-entry, collect gets null as its first argument.
        return this.owner.collect(null, this);
    }
}
