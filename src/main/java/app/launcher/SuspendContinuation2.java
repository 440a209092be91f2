/*
 * The continuation frame for BackupRestorer.handleBackupState. It stores the resumed value, marks
 * the frame as resumed by setting label's sign bit, and calls that method again with itself.
 * delegate is a Ref.ObjectRef kept in the frame so that one shared variable lasts across
 * suspension points.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Ref.ObjectRef delegate;
    public final BackupRestorer backupRestorer;
    public int label;
    public Object result;

    public SuspendContinuation2(BackupRestorer backupRestorer, Continuation childHandle) {
        super(childHandle);
        this.backupRestorer = backupRestorer;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.backupRestorer.handleBackupState(this);
    }
}
