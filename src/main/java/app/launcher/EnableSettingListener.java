package app.launcher;

import androidx.room.RoomDatabase;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Two-argument lambdas picked by kind: 13, 18, 19, 21, 22, 23 and 24 are the database module's definitions of
 * the Room DAOs, each over the app database; 25 binds the static enable-setting dialog content,
 * which needs nothing from its view.
 */
public final class EnableSettingListener implements Function2 {
    public final int kind;

    public EnableSettingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 13:
                return new ShortcutDatabase(database((Scope) first));
            case 18:
                return new AppUseDao(database((Scope) first));
            case 19:
                return new Pager(database((Scope) first));
            case 21:
                return new IconTimestampSourceImpl(database((Scope) first));
            case 22:
                return new FeedRepository(database((Scope) first));
            case 23:
                return new BatchDatabase(database((Scope) first));
            case 24:
                return new TimeSlotProvider(database((Scope) first));
            case 25:
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }

    private static RoomDatabase database(Scope scope) {
        return (RoomDatabase) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
    }
}
