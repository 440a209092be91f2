/*
 * Runs one of seven read queries on an SQLite connection over the App, NotificationChannel and
 * Shortcut tables, chosen by the kind fixed at construction. An instance holds a package name, a
 * user number and a second string. Calling invoke with an SQLiteConnection prepares the selected
 * SQL, binds those stored values, reads the rows and closes the statement before returning.
 * Depending on kind, the result is an id, icon bytes, an AppEntry2, a channel internal id, or a
 * list of ShortcutEntity objects, and null means no matching row for the single-row kinds. All
 * fields are final, so one instance always repeats the same query with the same values.
 */
package app.launcher;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so the instance can be passed wherever a one-argument function is
 * expected. The argument type is checked only by the cast inside each branch of invoke.
 */
public final class LauncherQuery implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 5 each select a specific query, and every other value,
     * negatives included, falls through to the default flagged-shortcut query.
     */
    public final int kind;
    /**
     * A second lookup key whose meaning depends on kind: a class name for the App and Shortcut
     * class queries, a channel id for kind 3 and a shortcut id for kind 5.
     */
    public final String className;
    public final String packageName;
    /**
     * Bound with bindLong against the user column in every query.
     */
    public final long user;

    /**
     * General constructor that takes the kind explicitly, so the caller must pair it with a
     * className suited to that kind.
     */
    public LauncherQuery(int kind, long user, String packageName, String className) {
        this.kind = kind;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
    }

    // Looks up a notification channel; the channel id is kept in className
    public LauncherQuery(long user, String packageName, String channelId) {
        // Fixed at 3 so invoke runs the NotificationChannel lookup, which reads className back as
        // the channel id.
        this.kind = 3;
        this.user = user;
        this.packageName = packageName;
        this.className = channelId;
    }

    /**
     * Stores the same four values as the other constructors but takes them in a different
     * parameter order; the Object argument is not kept in any field and has no effect on any
     * query.
     */
    public LauncherQuery(String packageName, String className, long user, Object unused, int kind) {
        this.kind = kind;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
    }

    /**
     * obj must be an SQLiteConnection, or the cast in the chosen branch throws ClassCastException
     * before any statement is prepared. Each branch copies the fields into locals, prepares its
     * SQL, binds values in placeholder order, and closes the statement in a finally block. The
     * statement is therefore released on a normal return, on an early null return, and when
     * stepping or reading throws.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String packageName = this.packageName;
                String className = this.className;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // Binds package, class and user in that order to match the three placeholders.
                // Only the first returned row is read, so if several rows match, whichever SQLite
                // yields first wins.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT id FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                try {
                    statement.bindText(1, packageName);
                    statement.bindText(2, className);
                    statement.bindLong(3, user);
                    // Yields null when no row matches or the id is NULL. Otherwise the 64-bit id
                    // is narrowed to int, keeping only its low 32 bits; for example, 4294967297
                    // would come back as 1.
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                String packageName = this.packageName;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // Same key columns as the id query, but returns the stored icon bytes as they are.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT icon FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                try {
                    statement.bindText(1, packageName);
                    String className = this.className;
                    // A null className is bound as SQL NULL instead of being passed to bindText.
                    // Because class_name = NULL is never true in SQL, such a lookup finds no row
                    // and the branch returns null.
                    if (className == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, className);
                    }
                    statement.bindLong(3, user);
                    // Null covers both no matching row and a matching row whose icon column is
                    // NULL; the caller cannot tell the two apart from the result.
                    return (!statement.step() || statement.isNull(0)) ? null : statement.getBlob(0);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                String packageName = this.packageName;
                String className = this.className;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // Selects every column so a full AppEntry2 can be rebuilt. Columns are then found
                // by name, so the mapping does not depend on the table's column order.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                try {
                    statement.bindText(1, packageName);
                    statement.bindText(2, className);
                    statement.bindLong(3, user);
                    // Column indexes are resolved once, before stepping, from the prepared
                    // statement's result columns, and are reused for the row read below.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int packageNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "package_name");
                    int classNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "class_name");
                    int userIndex = SQLiteStatementUtil.getColumnIndex(statement, "user");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndex(statement, "flags");
                    int versionCodeIndex = SQLiteStatementUtil.getColumnIndex(statement, "version_code");
                    int installDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "install_date");
                    int addedToDbDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "added_to_db_date");
                    int lastUpdatedDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "last_updated_date");
                    int usageIndex = SQLiteStatementUtil.getColumnIndex(statement, "usage");
                    int categoriesIndex = SQLiteStatementUtil.getColumnIndex(statement, "categories");
                    int customIconIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "custom_icon_id");
                    int iconIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon");
                    int labelIndex = SQLiteStatementUtil.getColumnIndex(statement, "label");
                    int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "normalized_label");
                    int sectionLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "section_label");
                    int storeCatIndex = SQLiteStatementUtil.getColumnIndex(statement, "store_cat");
                    int rankIndex = SQLiteStatementUtil.getColumnIndex(statement, "rank");
                    int iconColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_color");
                    // No matching row gives null. Only the first row becomes an entry, and any
                    // further matches are ignored.
                    if (!statement.step()) {
                        return null;
                    }
                    // Constructor values come straight from the row, with int-typed values
                    // narrowed from getLong. custom_icon_id is checked for NULL so it becomes
                    // either a boxed Long or null.
                    AppEntry2 app = new AppEntry2(
                            (int) statement.getLong(idIndex),
                            statement.getText(packageNameIndex),
                            statement.getText(classNameIndex),
                            statement.getLong(userIndex),
                            (int) statement.getLong(flagsIndex),
                            statement.getLong(versionCodeIndex),
                            statement.getLong(installDateIndex),
                            statement.getLong(addedToDbDateIndex),
                            statement.getLong(lastUpdatedDateIndex),
                            (int) statement.getLong(usageIndex),
                            statement.getLong(categoriesIndex),
                            statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex)),
                            statement.getBlob(iconIndex));
                    // These fields are not constructor parameters, so they are assigned afterwards
                    // from the same row.
                    app.label = statement.getText(labelIndex);
                    // The normalized_label text goes through CategoryParser.parse, and the parsed
                    // result is stored as category.
                    app.category = CategoryParser.parse(statement.getText(normalizedLabelIndex));
                    app.sectionLabel = statement.getText(sectionLabelIndex);
                    app.storeCategory = (int) statement.getLong(storeCatIndex);
                    app.rank = (int) statement.getLong(rankIndex);
                    app.iconColor = (int) statement.getLong(iconColorIndex);
                    return app;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                long user = this.user;
                String packageName = this.packageName;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // The placeholder order here is user, package, channel id, unlike the App queries,
                // so the binds below start with user.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT internal_id FROM NotificationChannel\n        WHERE user = (?) AND package_name = (?) AND channel_id = (?)\n        ");
                try {
                    statement.bindLong(1, user);
                    statement.bindText(2, packageName);
                    String channelId = this.className;
                    // As in the icon query, a null channel id binds SQL NULL. That matches no row,
                    // so the result is null.
                    if (channelId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, channelId);
                    }
                    // The internal id is returned boxed as a Long without narrowing, unlike the
                    // int ids of kinds 0 and 5.
                    return (!statement.step() || statement.isNull(0)) ? null : Long.valueOf(statement.getLong(0));
                } finally {
                    statement.close();
                }
            }
            case 4: {
                String packageName = this.packageName;
                String className = this.className;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // Keeps type 1 rows for this package and user whose class_name equals the given
                // class or is NULL, so class-less shortcuts of the package are included. ORDER BY
                // id ASC returns them in ascending id order.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 1\n            AND package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n        ORDER BY id ASC\n        ");
                try {
                    statement.bindText(1, packageName);
                    // className is used in the OR clause, so rows with NULL class_name match
                    // whatever class is given.
                    statement.bindText(2, className);
                    statement.bindLong(3, user);
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int packageNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "package_name");
                    int classNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "class_name");
                    int userIndex = SQLiteStatementUtil.getColumnIndex(statement, "user");
                    int shortcutIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "shortcut_id");
                    int launchIntentsIndex = SQLiteStatementUtil.getColumnIndex(statement, "launch_intents");
                    int categoriesIndex = SQLiteStatementUtil.getColumnIndex(statement, "categories");
                    int labelIndex = SQLiteStatementUtil.getColumnIndex(statement, "label");
                    int originalLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_label");
                    int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "normalized_label");
                    int sectionLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "section_label");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndex(statement, "flags");
                    int originalIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_icon");
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndex(statement, "time_stamp");
                    int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    int fallbackAppIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "fallback_app_id");
                    int appIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "app_id");
                    int usageIndex = SQLiteStatementUtil.getColumnIndex(statement, "usage");
                    int iconResIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_res");
                    int longLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "long_label");
                    int rankIndex = SQLiteStatementUtil.getColumnIndex(statement, "rank");
                    int customIconIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "custom_icon_id");
                    int iconIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon");
                    int iconNotBadgedIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_not_badged");
                    int originalIconColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_icon_color");
                    int iconColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_color");
                    // The branch always returns this list, empty when nothing matches and never
                    // null.
                    ArrayList shortcuts = new ArrayList();
                    // Each step builds a new ShortcutEntity, so the list holds one object per
                    // matching row in id order.
                    while (statement.step()) {
                        // class_name, original_label, original_icon, icon_res, long_label and
                        // custom_icon_id are checked with isNull first so they map to null.
                        // normalized_label goes through CategoryParser.parse, as in the App query.
                        ShortcutEntity shortcut = new ShortcutEntity((int) statement.getLong(idIndex), statement.getText(packageNameIndex), statement.isNull(classNameIndex) ? null : statement.getText(classNameIndex), statement.getLong(userIndex), statement.getText(shortcutIdIndex), statement.getText(launchIntentsIndex), statement.getText(categoriesIndex), statement.getText(labelIndex), statement.isNull(originalLabelIndex) ? null : statement.getText(originalLabelIndex), CategoryParser.parse(statement.getText(normalizedLabelIndex)), statement.getText(sectionLabelIndex), (int) statement.getLong(flagsIndex), statement.isNull(originalIconIndex) ? null : statement.getBlob(originalIconIndex), statement.getLong(timeStampIndex), (int) statement.getLong(typeIndex), (int) statement.getLong(fallbackAppIdIndex), (int) statement.getLong(appIdIndex), (int) statement.getLong(usageIndex), statement.isNull(iconResIndex) ? null : statement.getText(iconResIndex), statement.isNull(longLabelIndex) ? null : statement.getText(longLabelIndex), (int) statement.getLong(rankIndex), statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex)));
                        // icon and icon_not_badged are set after construction, each to null when
                        // its column is NULL and to its bytes otherwise.
                        if (statement.isNull(iconIndex)) {
                            shortcut.icon = null;
                        } else {
                            shortcut.icon = statement.getBlob(iconIndex);
                        }
                        if (statement.isNull(iconNotBadgedIndex)) {
                            shortcut.iconNotBadged = null;
                        } else {
                            shortcut.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
                        }
                        // Both color values are narrowed from the stored 64-bit integers to int.
                        shortcut.originalIconColor = (int) statement.getLong(originalIconColorIndex);
                        shortcut.iconColor = (int) statement.getLong(iconColorIndex);
                        shortcuts.add(shortcut);
                    }
                    return shortcuts;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                String packageName = this.packageName;
                // In this kind, className holds a shortcut id and is matched against shortcut_id,
                // not class_name.
                String shortcutId = this.className;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // Looks only at type 0 rows and reads the first match's id.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT id FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
                try {
                    statement.bindText(1, packageName);
                    statement.bindText(2, shortcutId);
                    statement.bindLong(3, user);
                    // Returns null when there is no row or the id is NULL; otherwise the id is
                    // narrowed to int, as in kind 0.
                    return (!statement.step() || statement.isNull(0)) ? null : Integer.valueOf((int) statement.getLong(0));
                } finally {
                    statement.close();
                }
            }
            // Reached for any kind outside 0 to 5.
            default: {
                String packageName = this.packageName;
                String className = this.className;
                long user = this.user;
                SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                // SQLite applies & before !=, so the filter means (flags & 20) != 0 and keeps rows
                // with the 4 or 16 bit set: flags 4, 16 and 20 pass, while flags 8 does not. In
                // the ordering, flags & 4 is 4 for rows with that bit and 0 otherwise, so those
                // rows sort first, and rank ascends within each group.
                SQLiteStatement statement = sourceOpener.prepare("\n        SELECT * FROM Shortcut\n        WHERE package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n            AND flags & 20 != 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                try {
                    statement.bindText(1, packageName);
                    // As in kind 4, rows with NULL class_name match along with those of the given
                    // class, but here no type filter applies.
                    statement.bindText(2, className);
                    statement.bindLong(3, user);
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int packageNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "package_name");
                    int classNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "class_name");
                    int userIndex = SQLiteStatementUtil.getColumnIndex(statement, "user");
                    int shortcutIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "shortcut_id");
                    int launchIntentsIndex = SQLiteStatementUtil.getColumnIndex(statement, "launch_intents");
                    int categoriesIndex = SQLiteStatementUtil.getColumnIndex(statement, "categories");
                    int labelIndex = SQLiteStatementUtil.getColumnIndex(statement, "label");
                    int originalLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_label");
                    int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "normalized_label");
                    int sectionLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "section_label");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndex(statement, "flags");
                    int originalIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_icon");
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndex(statement, "time_stamp");
                    int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    int fallbackAppIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "fallback_app_id");
                    int appIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "app_id");
                    int usageIndex = SQLiteStatementUtil.getColumnIndex(statement, "usage");
                    int iconResIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_res");
                    int longLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "long_label");
                    int rankIndex = SQLiteStatementUtil.getColumnIndex(statement, "rank");
                    int customIconIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "custom_icon_id");
                    int iconIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon");
                    int iconNotBadgedIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_not_badged");
                    int originalIconColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "original_icon_color");
                    int iconColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "icon_color");
                    // The row mapping below matches kind 4 field for field, so any change to how
                    // Shortcut columns map must be made in both loops.
                    ArrayList shortcuts = new ArrayList();
                    while (statement.step()) {
                        ShortcutEntity shortcut = new ShortcutEntity((int) statement.getLong(idIndex), statement.getText(packageNameIndex), statement.isNull(classNameIndex) ? null : statement.getText(classNameIndex), statement.getLong(userIndex), statement.getText(shortcutIdIndex), statement.getText(launchIntentsIndex), statement.getText(categoriesIndex), statement.getText(labelIndex), statement.isNull(originalLabelIndex) ? null : statement.getText(originalLabelIndex), CategoryParser.parse(statement.getText(normalizedLabelIndex)), statement.getText(sectionLabelIndex), (int) statement.getLong(flagsIndex), statement.isNull(originalIconIndex) ? null : statement.getBlob(originalIconIndex), statement.getLong(timeStampIndex), (int) statement.getLong(typeIndex), (int) statement.getLong(fallbackAppIdIndex), (int) statement.getLong(appIdIndex), (int) statement.getLong(usageIndex), statement.isNull(iconResIndex) ? null : statement.getText(iconResIndex), statement.isNull(longLabelIndex) ? null : statement.getText(longLabelIndex), (int) statement.getLong(rankIndex), statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex)));
                        if (statement.isNull(iconIndex)) {
                            shortcut.icon = null;
                        } else {
                            shortcut.icon = statement.getBlob(iconIndex);
                        }
                        if (statement.isNull(iconNotBadgedIndex)) {
                            shortcut.iconNotBadged = null;
                        } else {
                            shortcut.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
                        }
                        shortcut.originalIconColor = (int) statement.getLong(originalIconColorIndex);
                        shortcut.iconColor = (int) statement.getLong(iconColorIndex);
                        shortcuts.add(shortcut);
                    }
                    // An empty list means no shortcut for this package, class and user has either
                    // flag bit set.
                    return shortcuts;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
