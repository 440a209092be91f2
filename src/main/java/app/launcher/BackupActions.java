/*
 * Suspending backup operations: pick a backup file, restore from a given file, and handle backup
 * state.
 */
package app.launcher;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BackupActions {

    Object pickBackupFile(Continuation<? super Unit> continuation);

    Object restoreFromFile(File file, Continuation<? super Unit> continuation);

    Object handleBackupState(Continuation<? super Unit> continuation);
}
