/*
 * Saves the suspended state of BackupRestorer.pickBackupFile. On resume it stores the incoming
 * result, sets the label's top bit to mark the resumption, and re-enters pickBackupFile with
 * itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PickBackupFileContinuation extends ContinuationImpl {
    public Object result;
    public final BackupRestorer this$0;
    public int label;

    public PickBackupFileContinuation(BackupRestorer backupRestorer, Continuation completion) {
        super(completion);
        this.this$0 = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pickBackupFile(this);
    }
}
