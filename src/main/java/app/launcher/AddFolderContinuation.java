/*
 * Carries FolderLoader.addFolder's suspended progress (its label, last result and the saved state
 * and set values) and re-enters addFolder with itself when resumed.
 */
package app.launcher;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AddFolderContinuation extends ContinuationImpl {

    public final FolderLoader owner;
    public int label;
    public Object result;
    public ScanState state;
    public Set<?> set;

    public AddFolderContinuation(FolderLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        this.result = result;
        // Setting the top bit marks this call as a resumption rather than a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        object = owner.addFolder(null, null, false, this);
        return object;
    }
}
