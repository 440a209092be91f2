/*
 * Holds the label and last result for BackupRestorer.chooseBackupAction while it is suspended, and
 * on resumption calls that method again with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChooseBackupActionContinuation extends ContinuationImpl {

    public final BackupRestorer owner;
    public int label;
    public Object result;

    public ChooseBackupActionContinuation(BackupRestorer backupRestorer, Continuation continuation) {
        super(continuation);
        this.owner = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit flags the call as a resumed one.
        label = label | Integer.MIN_VALUE;
        return owner.chooseBackupAction(this);
    }
}
