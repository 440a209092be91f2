/*
 * One-shot Callback that removes itself from its panel controller on invoke and then notifies
 * whoever waits. Kind 0 resumes an ActivityJob2, kind 1 resumes a coroutine continuation, and any
 * other kind counts down a ChipGroupHolder's pending children.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback
implements Callback {
    // Selects which of the merged callback bodies runs in invoke().
    public final int kind;
    public final Object owner;
    public final Object target;

    public DispatchCallback(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.target = object2;
    }

    @Override
    public final void invoke(PanelController panelController, boolean bl, float f) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                // Only this branch guards against a null controller; kinds 0 and 1 remove
                // themselves from the owner instead of from the argument.
                if (panelController != null) {
                    panelController.removeCallback(this);
                }
                ChipGroupHolder holder = (ChipGroupHolder) this.owner;
                // OR accumulates the flag, so once any callback reports true the holder stays
                // enabled; for example, false, true, false yields true.
                holder.enabled = bl | holder.enabled;
                ArrayList arrayList = holder.children;
                arrayList.remove(this);
                // The last pending callback reports the combined result.
                if (arrayList.isEmpty()) {
                    ((Function1)this.target).invoke(holder.enabled);
                }
            } else {
                ((PanelController) this.owner).removeCallback(this);
                Unit kotlinUnit = Unit.INSTANCE;
                ((CancellableContinuationImpl)this.target).resumeWith(kotlinUnit);
            }
        } else {
            ((PanelController) this.owner).removeCallback(this);
            Unit kotlinUnit = Unit.INSTANCE;
            ((ActivityJob2)this.target).resume(kotlinUnit);
        }
    }
}
