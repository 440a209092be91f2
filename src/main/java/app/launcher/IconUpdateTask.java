/*
 * Writes one icon blob into an SQLite row chosen by id, run as a Kotlin Function1 that receives
 * the open connection. The constructor fixes the bytes, row id and a mode; invoke then picks the
 * table and column from the mode, prepares one UPDATE, binds the blob and id, steps it once and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class IconUpdateTask implements Function1 {
    public final int mode;
    public final byte[] iconBytes;
    public final int id;

    public IconUpdateTask(byte[] iconBytes, int id, int mode) {
        this.mode = mode;
        this.iconBytes = iconBytes;
        this.id = id;
    }

    @Override
    public Object invoke(Object opener) {
        switch (mode) {
            // Mode 0 targets the App table's icon column.
            case 0: {
                byte[] bytes = iconBytes;
                int id = this.id;
                String s = "\n        UPDATE App\n        SET icon = (?)\n        WHERE id = (?)\n        ";
                SQLiteStatement stmt = ((SQLiteConnection) opener).prepare(s);
                try {
                    stmt.bindBlob(1, bytes);
                    stmt.bindInt(2, id);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }

            // Mode 1 targets the Shortcut table's unbadged icon column.
            case 1: {
                byte[] bytes = iconBytes;
                int id = this.id;
                String b  = "\n        UPDATE Shortcut\n        SET icon_not_badged = (?)\n        WHERE id = (?)\n        ";
                SQLiteStatement statement = ((SQLiteConnection) opener).prepare(b);
                try {
                    statement.bindBlob(1, bytes);
                    statement.bindInt(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }

            // Every mode other than 0 and 1, for example 2 or -1, writes the badged Shortcut icon
            // column.
            default: {
                byte[] bytes = iconBytes;
                int id = this.id;
                String b  = "\n        UPDATE Shortcut\n        SET icon = (?)\n        WHERE id = (?)\n        ";
                SQLiteStatement statement = ((SQLiteConnection) opener).prepare(b);
                try {
                    statement.bindBlob(1, bytes);
                    statement.bindInt(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
