/*
 * Runs one of several single-statement SQLite operations, or one in-memory timestamp test, behind
 * a Kotlin Function1, with the integer operation code choosing the branch. A caller builds an
 * instance holding an operation code and one long argument, then passes a SQLiteConnection (a
 * ComponentIcon for code 6) to invoke. Each SQL branch prepares its statement, binds the argument,
 * steps it, and either maps result rows to entity objects or returns Unit. The statement is closed
 * in a finally block in every branch. Any failure reaches the caller unchanged through
 * sneakyThrow.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Immutable once built: both fields are final, so one instance always performs the same operation
 * with the same bound value and can be invoked repeatedly on different connections.
 */
public final class AppDatabaseTask implements Function1 {
    /**
     * Selects the switch branch in invoke; 0 to 11 map to specific statements, and every other
     * value, negatives included, falls to the default SurveyResponse update.
     */
    public final int operation;
    /**
     * The single value bound into each statement, used as a cutoff time, a user, or a row id
     * depending on the branch; for code 6 it is compared against lastUsed instead.
     */
    public final long argument;

    /**
     * Stores the same two fields as the other constructor, with the code first and the long
     * second; marker is not stored.
     */
    public AppDatabaseTask(int i, long j, Object marker) {
        operation = i;
        argument = j;
    }

    /**
     * Same effect as the three-argument constructor but takes the long first, so call sites must
     * watch the parameter order.
     */
    public AppDatabaseTask(long j, int i) {
        operation = i;
        argument = j;
    }

    /**
     * The result type depends on the branch: Unit for deletes and updates, a List for multi-row
     * selects, a CustomIconEntity or null for code 4, and a Boolean for code 6. The argument is
     * cast without checking, so passing the wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            ArrayList arrayList;
            switch (operation) {
                case 0: {
                    long j = argument;
                    // The comparison is strict: with argument 5000, a row whose start_time is 4999
                    // is deleted while one at 5000 is kept.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("\n        DELETE FROM Activity\n        WHERE start_time < (?)\n        ");
                    try {
                        dataStore.bindLong(1, j);
                        // A DELETE produces no rows, so one step executes it; Unit.INSTANCE is
                        // returned so Kotlin callers see a Unit result.
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        // Closing in finally releases the prepared statement even when bindLong or
                        // step throws.
                        dataStore.close();
                    }
                }
                case 1: {
                    long j = argument;
                    // Columns are read by position below, so the SELECT list and the constructor
                    // call must change together; reordering either one silently misassigns fields.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id FROM App\n        WHERE user = (?)\n        ");
                    try {
                        dataStore.bindLong(1, j);
                        List<AppDetailRecord> arrayList1 = new ArrayList<>();
                        while (dataStore.step()) {
                            // Only index 16 is null-checked, yielding a null Long; indexes 4, 5,
                            // 10 and 11 are narrowed to int, and the text at index 14 goes through
                            // CategoryParser.parse before reaching the record.
                            arrayList1.add(new AppDetailRecord((int)dataStore.getLong(0), dataStore.getText(1), dataStore.getText(2), dataStore.getLong(3), (int)dataStore.getLong(4), (int)dataStore.getLong(5), dataStore.getLong(6), dataStore.getLong(7), dataStore.getLong(8), dataStore.getLong(9), (int)dataStore.getLong(10), (int)dataStore.getLong(11), dataStore.getLong(12), dataStore.getText(13), CategoryParser.parse(dataStore.getText(14)), dataStore.getText(15), dataStore.isNull(16) ? null : dataStore.getLong(16)));
                        }
                        // Returns an empty list, not null, when no App row has the given user.
                        return arrayList1;
                    } finally {
                        dataStore.close();
                    }
                }
                case 2: {
                    long j = argument;
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("DELETE FROM AppUseSession WHERE start_time < (?)");
                    try {
                        dataStore.bindLong(1, j);
                        // Same strict cutoff rule as code 0, applied to AppUseSession.start_time.
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
                case 3: {
                    long j = argument;
                    // The bitwise OR only adds the value 2 and leaves other bits intact, so
                    // repeating it is harmless: flags 5 becomes 7, and 7 stays 7.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("UPDATE CustomIcon SET flags = flags | 2 WHERE id = (?)");
                    try {
                        dataStore.bindLong(1, j);
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
                case 4: {
                    long j = argument;
                    // With SELECT *, column positions depend on the table layout, so each index is
                    // looked up by name before reading.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("SELECT * FROM CustomIcon WHERE id = (?)");
                    try {
                        dataStore.bindLong(1, j);
                        int idColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "id");
                        int resourceNameColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_resource_name");
                        int packageNameColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_package_name");
                        int classNameColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_class_name");
                        int sourceIppnColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "source_ippn");
                        int launcherIppnColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "launcher_ippn");
                        int flagsColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "flags");
                        int timestampColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "timestamp");
                        int itemIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "item_id");
                        int itemTypeColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "item_type");
                        // Only the first row is read because id is matched exactly; no row yields
                        // null. item_id and item_type are combined into an Icon2, and only the
                        // three icon name columns may be null.
                        return dataStore.step() ? new CustomIconEntity(dataStore.getLong(idColumn), new Icon2((int) dataStore.getLong(itemIdColumn), (int) dataStore.getLong(itemTypeColumn)), dataStore.isNull(resourceNameColumn) ? null : dataStore.getText(resourceNameColumn), dataStore.isNull(packageNameColumn) ? null : dataStore.getText(packageNameColumn), dataStore.isNull(classNameColumn) ? null : dataStore.getText(classNameColumn), dataStore.getText(sourceIppnColumn), dataStore.getText(launcherIppnColumn), (int) dataStore.getLong(flagsColumn), dataStore.getLong(timestampColumn)) : null;
                    } finally {
                        dataStore.close();
                    }
                }
                case 5: {
                    long j = argument;
                    // Selects Feed rows older than the argument; unlike the delete branches this
                    // only reads them.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("\n        SELECT * FROM Feed\n        WHERE upload_timestamp < (?)\n        ");
                    try {
                        dataStore.bindLong(1, j);
                        int idColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "id");
                        int typeColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "type");
                        int itemIndexColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "item_index");
                        int uploadTimestampColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "upload_timestamp");
                        int flagsColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "flags");
                        int itemIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "item_id");
                        int itemTypeColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "item_type");
                        arrayList = new ArrayList();
                        while (dataStore.step()) {
                            // Columns are read by the indexes resolved above, with item_id and
                            // item_type again wrapped in an Icon2 and the integer columns narrowed
                            // to int.
                            arrayList.add(new FeedEntity((int)dataStore.getLong(idColumn), (int)dataStore.getLong(typeColumn), new Icon2((int)dataStore.getLong(itemIdColumn), (int)dataStore.getLong(itemTypeColumn)), (int)dataStore.getLong(itemIndexColumn), dataStore.getLong(uploadTimestampColumn), (int)dataStore.getLong(flagsColumn)));
                        }
                        return arrayList;
                    } finally {
                        dataStore.close();
                    }
                }
                case 6: {
                    // This branch needs no database: obj must be a ComponentIcon and the boxed
                    // result is a Boolean, making the instance usable as a filter predicate.
                    long lastUsed = ((ComponentIcon)obj).lastUsed;
                    long j = argument;
                    // Inclusive comparison: with argument 900, lastUsed 900 or 1000 gives true and
                    // 899 gives false.
                    return lastUsed >= j;
                }
                case 7: {
                    long j = argument;
                    // Deletes rows of Oc whose date is strictly below the argument.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("DELETE FROM Oc WHERE date < (?)");
                    try {
                        dataStore.bindLong(1, j);
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
                case 8: {
                    long j = argument;
                    // Deletes Notification rows with post_time strictly below the argument.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("DELETE FROM Notification WHERE post_time < (?)");
                    try {
                        dataStore.bindLong(1, j);
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
                case 9: {
                    long j = argument;
                    // As in code 1, positions 0 to 12 must match this SELECT list exactly.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut WHERE user = (?)");
                    try {
                        dataStore.bindLong(1, j);
                        List<ItemData2> arrayList1 = new ArrayList<>();
                        while (dataStore.step()) {
                            // class_name (2) and custom_icon_id (12) are the only columns checked
                            // for null; the text at position 7 is passed through
                            // CategoryParser.parse.
                            arrayList1.add(new ItemData2((int)dataStore.getLong(0), dataStore.getText(1), dataStore.isNull(2) ? null : dataStore.getText(2), dataStore.getLong(3), dataStore.getText(4), dataStore.getText(5), dataStore.getText(6), CategoryParser.parse(dataStore.getText(7)), dataStore.getText(8), (int)dataStore.getLong(9), (int)dataStore.getLong(10), (int)dataStore.getLong(11), dataStore.isNull(12) ? null : dataStore.getLong(12)));
                        }
                        return arrayList1;
                    } finally {
                        dataStore.close();
                    }
                }
                case 10: {
                    long j = argument;
                    // Keeps type 0 rows whose user differs from the argument and whose flags lack
                    // the value 2. Ordering by flags & 4 DESC puts rows with that bit first, then
                    // sorts by rank: a row with flags 4 and rank 3 precedes one with flags 0 and
                    // rank 1.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND user != (?)\n            AND flags & 2 = 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        dataStore.bindLong(1, j);
                        int idColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "id");
                        int packageNameColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "package_name");
                        int classNameColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "class_name");
                        int userColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "user");
                        int shortcutIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "shortcut_id");
                        int launchIntentsColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "launch_intents");
                        int categoriesColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "categories");
                        int labelColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "label");
                        int originalLabelColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "original_label");
                        int normalizedLabelColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "normalized_label");
                        int sectionLabelColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "section_label");
                        int flagsColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "flags");
                        int originalIconColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "original_icon");
                        int timeStampColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "time_stamp");
                        int typeColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "type");
                        int fallbackAppIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "fallback_app_id");
                        int appIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "app_id");
                        int usageColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "usage");
                        int iconResColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_res");
                        int longLabelColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "long_label");
                        int rankColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "rank");
                        int customIconIdColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "custom_icon_id");
                        int iconColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon");
                        int iconNotBadgedColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_not_badged");
                        int originalIconColorColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "original_icon_color");
                        int iconColorColumn = SQLiteStatementUtil.getColumnIndex(dataStore, "icon_color");
                        arrayList = new ArrayList();
                        while (dataStore.step()) {
                            // The constructor covers most columns; nullable ones (class_name,
                            // original_label, original_icon, icon_res, long_label, custom_icon_id)
                            // become null instead of reading a default.
                            ShortcutEntity record = new ShortcutEntity((int)dataStore.getLong(idColumn), dataStore.getText(packageNameColumn), dataStore.isNull(classNameColumn) ? null : dataStore.getText(classNameColumn), dataStore.getLong(userColumn), dataStore.getText(shortcutIdColumn), dataStore.getText(launchIntentsColumn), dataStore.getText(categoriesColumn), dataStore.getText(labelColumn), dataStore.isNull(originalLabelColumn) ? null : dataStore.getText(originalLabelColumn), CategoryParser.parse(dataStore.getText(normalizedLabelColumn)), dataStore.getText(sectionLabelColumn), (int)dataStore.getLong(flagsColumn), dataStore.isNull(originalIconColumn) ? null : dataStore.getBlob(originalIconColumn), dataStore.getLong(timeStampColumn), (int)dataStore.getLong(typeColumn), (int)dataStore.getLong(fallbackAppIdColumn), (int)dataStore.getLong(appIdColumn), (int)dataStore.getLong(usageColumn), dataStore.isNull(iconResColumn) ? null : dataStore.getText(iconResColumn), dataStore.isNull(longLabelColumn) ? null : dataStore.getText(longLabelColumn), (int)dataStore.getLong(rankColumn), dataStore.isNull(customIconIdColumn) ? null : dataStore.getLong(customIconIdColumn));
                            // icon, iconNotBadged and both color fields are not constructor
                            // parameters, so they are assigned after construction and before the
                            // record is added.
                            record.icon = dataStore.isNull(iconColumn) ? null : dataStore.getBlob(iconColumn);
                            record.iconNotBadged = dataStore.isNull(iconNotBadgedColumn) ? null : dataStore.getBlob(iconNotBadgedColumn);
                            record.originalIconColor = (int)dataStore.getLong(originalIconColorColumn);
                            record.iconColor = (int)dataStore.getLong(iconColorColumn);
                            arrayList.add(record);
                        }
                        return arrayList;
                    } finally {
                        dataStore.close();
                    }
                }
                case 11: {
                    long j = argument;
                    // Deletes SurveyResponse rows with timestamp strictly below the argument.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("DELETE FROM SurveyResponse WHERE timestamp < (?)");
                    try {
                        dataStore.bindLong(1, j);
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
                default: {
                    long j = argument;
                    // The first placeholder is the new value and the second is the cutoff, so
                    // binding order matters here.
                    SQLiteStatement dataStore = ((SQLiteConnection) obj).prepare("\n        UPDATE SurveyResponse\n        SET upload_timestamp = (?)\n        WHERE upload_timestamp < (?)\n        ");
                    try {
                        dataStore.bindLong(1, j);
                        // The cutoff is the literal 1, so only rows with upload_timestamp below 1
                        // change: with argument 42, a row at 0 becomes 42 while a row at 5 is
                        // untouched.
                        dataStore.bindLong(2, 1L);
                        dataStore.step();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        dataStore.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Function1.invoke declares no checked exceptions, so the caught throwable is rethrown
            // unchanged rather than wrapped, and callers see the original SQLite or cast error.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the compiler accepts throwing a
        // checked exception here. The method never returns normally; its RuntimeException return
        // type only lets callers write throw sneakyThrow(...) so the compiler knows the path ends.
        throw (T) thrown;
    }
}
