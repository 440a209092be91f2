/*
 * Reads one Shortcut row of type 0 matching a package name, shortcut id and user, and maps it into
 * a ShortcutEntity. It is a Function1 taking an open SQLiteConnection, so the caller supplies the
 * connection and the three keys are fixed at construction. It returns null when nothing matches,
 * and the prepared statement is closed on every exit.
 */
package app.launcher;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class ShortcutQuery implements Function1 {
    public final String packageName;
    public final String shortcutId;
    public final long userId;
    /**
     * Holds the catalog read while mapping a row.
     */
    public final ShortcutDatabase host;

    public ShortcutQuery(String str, String str2, long j, ShortcutDatabase shortcutDatabase) {
        this.packageName = str;
        this.shortcutId = str2;
        this.userId = j;
        this.host = shortcutDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sourceOpener = (SQLiteConnection) obj;
        String str = this.packageName;
        String str2 = this.shortcutId;
        long j = this.userId;
        ShortcutDatabase shortcutDatabase = this.host;
        // The three placeholders are bound below by 1-based position in the order package, id,
        // user; type is fixed to 0 in the SQL rather than bound.
        SQLiteStatement prepare = sourceOpener.prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
        try {
            prepare.bindText(1, str);
            prepare.bindText(2, str2);
            prepare.bindLong(3, j);
            // Every column index is looked up by name before step(), so the reads below do not
            // depend on the column order of SELECT *.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(prepare, "");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndex(prepare, "package_name");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndex(prepare, "class_name");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndex(prepare, "user");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndex(prepare, "shortcut_id");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndex(prepare, "launch_intents");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndex(prepare, "categories");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndex(prepare, "label");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndex(prepare, "original_label");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndex(prepare, "normalized_label");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndex(prepare, "section_label");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndex(prepare, "flags");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndex(prepare, "original_icon");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndex(prepare, "time_stamp");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndex(prepare, "type");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndex(prepare, "fallback_app_id");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndex(prepare, "app_id");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndex(prepare, "usage");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndex(prepare, "icon_res");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndex(prepare, "long_label");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndex(prepare, "rank");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndex(prepare, "custom_icon_id");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndex(prepare, "icon");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndex(prepare, "icon_not_badged");
            int columnIndex25 = SQLiteStatementUtil.getColumnIndex(prepare, "original_icon_color");
            int columnIndex26 = SQLiteStatementUtil.getColumnIndex(prepare, "icon_color");
            // Stays null unless step() finds a row, which makes null the result for no match.
            ShortcutEntity shortcutRecord = null;
            // Only the first row is read, even if more than one row matches the three keys.
            if (prepare.step()) {
                // Integer columns are read as long and narrowed with a cast, so values outside the
                // int range wrap instead of failing.
                int i = (int) prepare.getLong(columnIndex);
                String string = prepare.getText(columnIndex2);
                // Nullable text columns are checked with isNull first and become Java null; the
                // others are read directly with getText.
                String string2 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                long j2 = prepare.getLong(columnIndex4);
                String string3 = prepare.getText(columnIndex5);
                String string4 = prepare.getText(columnIndex6);
                String string5 = prepare.getText(columnIndex7);
                String string6 = prepare.getText(columnIndex8);
                String string7 = prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9);
                String string8 = prepare.getText(columnIndex10);
                Catalog catalog = shortcutDatabase.catalog;
                AppCategory.Companion.getClass();
                // The normalized label text is parsed into an AppCategory, and that object, not
                // the raw string, is what the entity receives.
                AppCategory appCategory = CategoryParser.parse(string8);
                String string9 = prepare.getText(columnIndex11);
                int i2 = (int) prepare.getLong(columnIndex12);
                byte[] blob = prepare.isNull(columnIndex13) ? null : prepare.getBlob(columnIndex13);
                long j3 = prepare.getLong(columnIndex14);
                int i3 = (int) prepare.getLong(columnIndex15);
                int i4 = (int) prepare.getLong(columnIndex16);
                int i5 = (int) prepare.getLong(columnIndex17);
                int i6 = (int) prepare.getLong(columnIndex18);
                String string10 = prepare.isNull(columnIndex19) ? null : prepare.getText(columnIndex19);
                String string11 = prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20);
                int i7 = (int) prepare.getLong(columnIndex21);
                // custom_icon_id is boxed into a Long, or passed as null when the column is NULL,
                // so a missing id stays apart from 0.
                shortcutRecord = new ShortcutEntity(i, string, string2, j2, string3, string4, string5, string6, string7, appCategory, string9, i2, blob, j3, i3, i4, i5, i6, string10, string11, i7, prepare.isNull(columnIndex22) ? null : Long.valueOf(prepare.getLong(columnIndex22)));
                // The two icon blobs and the two colour fields are set on the built entity after
                // the constructor runs, each NULL icon becoming a null array.
                if (prepare.isNull(columnIndex23)) {
                    shortcutRecord.icon = null;
                } else {
                    shortcutRecord.icon = prepare.getBlob(columnIndex23);
                }
                if (prepare.isNull(columnIndex24)) {
                    shortcutRecord.iconNotBadged = null;
                } else {
                    shortcutRecord.iconNotBadged = prepare.getBlob(columnIndex24);
                }
                shortcutRecord.originalIconColor = (int) prepare.getLong(columnIndex25);
                shortcutRecord.iconColor = (int) prepare.getLong(columnIndex26);
            }
            return shortcutRecord;
        } finally {
            // Runs on success, on no match and when any read throws, so the statement never
            // outlives this call.
            prepare.close();
        }
    }
}
