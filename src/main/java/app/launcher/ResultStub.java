/*
 * Forwards result callbacks to the owning host's callback; a stop request is reported as CANCELLED
 * and returns true.
 */
package app.launcher;

import android.os.Bundle;

public final class ResultStub extends ResultStubBase {

    public final ResultHost owner;

    public ResultStub(ResultHost host, int i, Bundle bundle) {
        super(host, i, bundle);
        this.owner = host;
    }

    @Override
    public final void onResult(ResultStatus status) {
        owner.callback.onResult(status);
        System.currentTimeMillis();
    }

    @Override
    public final boolean onStopRequested() {
        owner.callback.onResult(ResultStatus.CANCELLED);
        return true;
    }
}
