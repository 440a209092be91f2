/*
 * Holds the state for BackupRestorer.performBackup. Resuming saves the incoming result, sets the
 * sign bit of suspendFlags and calls performBackup again with this object. The two longs, the file
 * and the ChainNode are fields performBackup can fill between calls.
 */
package app.launcher;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback2 extends ContinuationImpl {
    public int suspendFlags;
    public long savedLong1;
    public Object savedResult;
    public File file;
    public long savedLong2;
    public ChainNode savedState;
    public final BackupRestorer owner;

    public SuspendCallback2(BackupRestorer backupRestorer, Continuation parent) {
        super(parent);
        owner = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        savedResult = obj;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.performBackup(this);
    }
}
