/*
 * Callback that ignores both of its arguments and writes one fixed backup value into a shared
 * reference. The value is chosen by the level given at construction: levels 0 to 4 each select a
 * phase or an action, and any other level selects opening the download folder.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackupModeSetter implements Function2 {
    public final int level;
    public final Ref.ObjectRef items;

    public BackupModeSetter(Ref.ObjectRef items, int level) {
        this.level = level;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        // The level is fixed per instance, so each instance always writes the same value. For
        // example, level 3 stores TRANSFER_BACKUP on every call.
        switch (this.level) {
            case 0: {
                this.items.element = BackupPhase.EXPLAIN_EXCLUDED_DATA;
                return Unit.INSTANCE;
            }
            case 1: {
                this.items.element = BackupPhase.CREATE_BACKUP;
                return Unit.INSTANCE;
            }
            case 2: {
                this.items.element = BackupPhase.RESTORE_BACKUP;
                return Unit.INSTANCE;
            }
            case 3: {
                this.items.element = BackupAction.TRANSFER_BACKUP;
                return Unit.INSTANCE;
            }
            case 4: {
                this.items.element = BackupAction.BACKUP_PRO;
                return Unit.INSTANCE;
            }
            // Negative levels and levels above 4 both land here.
            default: {
                this.items.element = BackupAction.OPEN_DOWNLOAD_FOLDER;
                return Unit.INSTANCE;
            }
        }
    }
}
