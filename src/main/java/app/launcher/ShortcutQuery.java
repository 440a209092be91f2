package app.launcher;

public final class ShortcutQuery implements Action {
    public final String packageName;
    public final String shortcutId;
    public final long userId;
    public final ShortcutDatabase host;

    public ShortcutQuery(String str, String str2, long j, ShortcutDatabase shortcutDatabase) {
        this.packageName = str;
        this.shortcutId = str2;
        this.userId = j;
        this.host = shortcutDatabase;
    }

    @Override
    public final Object queryShortcut(Object obj) {
        SourceOpener sourceOpener = (SourceOpener) obj;
        String str = this.packageName;
        String str2 = this.shortcutId;
        long j = this.userId;
        ShortcutDatabase shortcutDatabase = this.host;
        DataStore prepare = sourceOpener.prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
        try {
            prepare.bindString(str, 1);
            prepare.bindString(str2, 2);
            prepare.bindLong(3, j);
            int columnIndex = DelayKt.getColumnIndex(prepare, "");
            int columnIndex2 = DelayKt.getColumnIndex(prepare, "package_name");
            int columnIndex3 = DelayKt.getColumnIndex(prepare, "class_name");
            int columnIndex4 = DelayKt.getColumnIndex(prepare, "user");
            int columnIndex5 = DelayKt.getColumnIndex(prepare, "shortcut_id");
            int columnIndex6 = DelayKt.getColumnIndex(prepare, "launch_intents");
            int columnIndex7 = DelayKt.getColumnIndex(prepare, "categories");
            int columnIndex8 = DelayKt.getColumnIndex(prepare, "label");
            int columnIndex9 = DelayKt.getColumnIndex(prepare, "original_label");
            int columnIndex10 = DelayKt.getColumnIndex(prepare, "normalized_label");
            int columnIndex11 = DelayKt.getColumnIndex(prepare, "section_label");
            int columnIndex12 = DelayKt.getColumnIndex(prepare, "flags");
            int columnIndex13 = DelayKt.getColumnIndex(prepare, "original_icon");
            int columnIndex14 = DelayKt.getColumnIndex(prepare, "time_stamp");
            int columnIndex15 = DelayKt.getColumnIndex(prepare, "type");
            int columnIndex16 = DelayKt.getColumnIndex(prepare, "fallback_app_id");
            int columnIndex17 = DelayKt.getColumnIndex(prepare, "app_id");
            int columnIndex18 = DelayKt.getColumnIndex(prepare, "usage");
            int columnIndex19 = DelayKt.getColumnIndex(prepare, "icon_res");
            int columnIndex20 = DelayKt.getColumnIndex(prepare, "long_label");
            int columnIndex21 = DelayKt.getColumnIndex(prepare, "rank");
            int columnIndex22 = DelayKt.getColumnIndex(prepare, "custom_icon_id");
            int columnIndex23 = DelayKt.getColumnIndex(prepare, "icon");
            int columnIndex24 = DelayKt.getColumnIndex(prepare, "icon_not_badged");
            int columnIndex25 = DelayKt.getColumnIndex(prepare, "original_icon_color");
            int columnIndex26 = DelayKt.getColumnIndex(prepare, "icon_color");
            ShortcutRecord shortcutRecord = null;
            if (prepare.step()) {
                int i = (int) prepare.getLong(columnIndex);
                String string = prepare.getString(columnIndex2);
                String string2 = prepare.isNull(columnIndex3) ? null : prepare.getString(columnIndex3);
                long j2 = prepare.getLong(columnIndex4);
                String string3 = prepare.getString(columnIndex5);
                String string4 = prepare.getString(columnIndex6);
                String string5 = prepare.getString(columnIndex7);
                String string6 = prepare.getString(columnIndex8);
                String string7 = prepare.isNull(columnIndex9) ? null : prepare.getString(columnIndex9);
                String string8 = prepare.getString(columnIndex10);
                Catalog catalog = shortcutDatabase.catalog;
                AppCategory.Companion.getClass();
                AppCategory appCategory = CategoryParser.parse(string8);
                String string9 = prepare.getString(columnIndex11);
                int i2 = (int) prepare.getLong(columnIndex12);
                byte[] blob = prepare.isNull(columnIndex13) ? null : prepare.getBlob(columnIndex13);
                long j3 = prepare.getLong(columnIndex14);
                int i3 = (int) prepare.getLong(columnIndex15);
                int i4 = (int) prepare.getLong(columnIndex16);
                int i5 = (int) prepare.getLong(columnIndex17);
                int i6 = (int) prepare.getLong(columnIndex18);
                String string10 = prepare.isNull(columnIndex19) ? null : prepare.getString(columnIndex19);
                String string11 = prepare.isNull(columnIndex20) ? null : prepare.getString(columnIndex20);
                int i7 = (int) prepare.getLong(columnIndex21);
                shortcutRecord = new ShortcutRecord(i, string, string2, j2, string3, string4, string5, string6, string7, appCategory, string9, i2, blob, j3, i3, i4, i5, i6, string10, string11, i7, prepare.isNull(columnIndex22) ? null : Long.valueOf(prepare.getLong(columnIndex22)));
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
            prepare.close();
        }
    }
}
