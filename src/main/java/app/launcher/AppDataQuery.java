/*
 * Runs one of several small tasks, chosen by `kind`, against the argument it is invoked with,
 * using `itemId` as its single parameter. The database branches prepare a statement on the given
 * `SQLiteConnection` and bind `itemId` to it. They then map the matching App, Feed, Shortcut or
 * Widget rows into result objects and close the statement in a `finally` block. The other branches
 * compare a field against `itemId`, set up a dialog, load a drawable, or throw an index error.
 * Each branch casts `obj` to the type it needs, so a caller that passes the wrong argument type
 * for a `kind` gets a `ClassCastException`.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's `Function1` so one class can stand in for many single-argument lambdas;
 * every call to `invoke` reads only the two final fields, so an instance can be reused.
 */
public final class AppDataQuery implements Function1 {
    /**
     * Picks the branch in `invoke`: 0 through 14 have their own cases, and any other value,
     * negative ones included, runs the Widget query in `default`.
     */
    public final int kind;
    /**
     * Meaning depends on `kind`: a row id, a feed type, an element index, or an Android resource
     * id.
     */
    public final int itemId;

    public AppDataQuery(int itemId, int kind) {
        this.kind = kind;
        this.itemId = itemId;
    }

    /**
     * The third argument is never stored, so this builds the same object as the two-argument
     * constructor.
     */
    public AppDataQuery(int itemId, int kind, Object ignored) {
        this.kind = kind;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                int i = itemId;
                SQLiteConnection db = (SQLiteConnection) obj;
                // The leading newline and indentation are whitespace, which SQLite ignores.
                String sql = "\n        SELECT * FROM App\n        WHERE id = (?)\n        ";

                // Every path out of the `try`, including exceptions, closes the statement in
                // `finally`.
                SQLiteStatement ds = db.prepare(sql);
                try {
                    // Widened to `long` because `bindLong` takes 64-bit values; parameter indexes
                    // are 1-based, so 1 is the first `?`.
                    long itemId = (long) i;

                    ds.bindLong(1, itemId);
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order that `SELECT *` returns.
                    int columnIndex = SQLiteStatementUtil.getColumnIndex(ds, "id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndex(ds, "package_name");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndex(ds, "class_name");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndex(ds, "user");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndex(ds, "flags");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndex(ds, "version_code");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndex(ds, "install_date");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndex(ds, "added_to_db_date");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndex(ds, "last_updated_date");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndex(ds, "usage");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndex(ds, "categories");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndex(ds, "custom_icon_id");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndex(ds, "icon");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndex(ds, "label");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndex(ds, "normalized_label");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndex(ds, "section_label");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndex(ds, "store_cat");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndex(ds, "rank");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndex(ds, "icon_color");
                    // Only the first row is read, since `id` is matched exactly; with no match,
                    // `step()` is false and control falls through to return `null`.
                    if (ds.step()) {
                        // SQLite integers are 64-bit, so the `(int)` casts keep only the low 32
                        // bits of larger values.
                        int intValue = (int) ds.getLong(columnIndex);
                        String stringValue = ds.getText(columnIndex2);
                        String stringValue2 = ds.getText(columnIndex3);
                        long longValue = ds.getLong(columnIndex4);
                        int intValue2 = (int) ds.getLong(columnIndex7);
                        long longValue2 = ds.getLong(columnIndex8);
                        long longValue3 = ds.getLong(columnIndex9);
                        long longValue4 = ds.getLong(columnIndex10);
                        long longValue5 = ds.getLong(columnIndex11);
                        int intValue3 = (int) ds.getLong(columnIndex12);
                        long longValue6 = ds.getLong(columnIndex13);
                        Long l2;
                        // Checked first because `getLong` reads SQL NULL as 0, so this keeps "no
                        // custom icon" distinct from an id of 0.
                        if (!ds.isNull(columnIndex14)) {
                            l2 = Long.valueOf(ds.getLong(columnIndex14));
                        } else {
                            l2 = null;
                        }
                        byte[] blob = ds.getBlob(columnIndex15);
                        AppEntry2 appEntry2 = new AppEntry2(intValue, stringValue, stringValue2, longValue, intValue2, longValue2, longValue3, longValue4, longValue5, intValue3, longValue6, l2, blob);
                        // These columns are set as fields after construction instead of passed to
                        // the `AppEntry2` constructor.
                        appEntry2.label = ds.getText(columnIndex16);
                        String stringValue3 = ds.getText(columnIndex17);
                        // The `normalized_label` text goes through `CategoryParser.parse`, and the
                        // parsed value is stored as `category`.
                        appEntry2.category = CategoryParser.parse(stringValue3);
                        appEntry2.sectionLabel = ds.getText(columnIndex18);
                        appEntry2.storeCategory = (int) ds.getLong(columnIndex19);
                        appEntry2.rank = (int) ds.getLong(columnIndex20);
                        appEntry2.iconColor = (int) ds.getLong(columnIndex21);
                        return appEntry2;
                    }
                } finally {
                    ds.close();
                }
                // Reached only when no App row has this id.
                return null;
            case 1:
                int i2 = itemId;
                SQLiteConnection db2 = (SQLiteConnection) obj;
                String sql2 = "\n        SELECT icon FROM App\n        WHERE id = (?)\n        ";

                SQLiteStatement ds2 = db2.prepare(sql2);
                try {
                    long itemId2 = (long) i2;

                    ds2.bindLong(1, itemId2);
                    // Only one column is selected, so index 0 is `icon`; a missing row and a NULL
                    // icon both yield `null`.
                    if (ds2.step() && !ds2.isNull(0)) {
                        return ds2.getBlob(0);
                    }
                    return null;
                } finally {
                    ds2.close();
                }
            case 2:
                // True for every element whose `index` differs from `itemId`, so used as a filter
                // it drops the matching element.
                return Boolean.valueOf(((IndexedItem2) obj).index != itemId);
            case 3:
                // Same test as case 2 but on `position`.
                return Boolean.valueOf(((IndexedItem2) obj).position != itemId);
            case 4:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + itemId + ".");
            case 5:
                DialogBuilder alertDialog = (DialogBuilder) obj;
                HostActivity context = alertDialog.context;
                // `itemId` is passed to `DialogActions.updateTextSpan` along with the builder, 2
                // and the okay-button string, and the result goes on to `Dialogs.setTitleAndIcon`.
                alertDialog.setTitle((CharSequence) context.getText(R.string.haptics_support_checker_result));
                int okString = itemId;
                Dialogs.setTitleAndIcon(alertDialog, DialogActions.updateTextSpan(context, okString, alertDialog, 2, R.string.button_okay), null, false, false, null, 62);
                // Returns `Unit.INSTANCE` because a Kotlin `Unit` lambda must still return a value
                // through `invoke`.
                return Unit.INSTANCE;
            case 6:
                int i3 = itemId;
                SQLiteConnection db3 = (SQLiteConnection) obj;
                // Here `itemId` filters by `type`; ordering by `id` then `item_index` keeps the
                // rows that share an `id` together and in index order.
                String sql3 = "\n        SELECT * FROM Feed\n        WHERE type = (?)\n        ORDER BY id, item_index\n        ";

                SQLiteStatement ds3 = db3.prepare(sql3);
                try {
                    long itemId3 = (long) i3;

                    ds3.bindLong(1, itemId3);
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndex(ds3, "id");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndex(ds3, "type");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndex(ds3, "item_index");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndex(ds3, "upload_timestamp");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndex(ds3, "flags");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndex(ds3, "item_id");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndex(ds3, "item_type");
                    // With no matching rows the list stays empty, and the method returns a
                    // zero-length array, not `null`.
                    ArrayList _destination = new ArrayList();
                    while (ds3.step()) {
                        int intValue4 = (int) ds3.getLong(columnIndex22);
                        int intValue5 = (int) ds3.getLong(columnIndex23);
                        int intValue6 = (int) ds3.getLong(columnIndex24);
                        long longValue7 = ds3.getLong(columnIndex25);
                        int intValue7 = (int) ds3.getLong(columnIndex26);
                        int intValue8 = (int) ds3.getLong(columnIndex27);
                        int intValue9 = (int) ds3.getLong(columnIndex28);
                        // The row's `item_id` and `item_type` are paired into an `Icon2`, which
                        // `FeedEntity` then takes as one argument.
                        Icon2 icon = new Icon2(intValue8, intValue9);
                        FeedEntity feedData2 = new FeedEntity(intValue4, intValue5, icon, intValue6, longValue7, intValue7);
                        _destination.add(feedData2);
                    }

                    // Passing a zero-length `FeedEntity[]` makes `toArray` allocate a correctly
                    // typed array of the list's size.
                    return (FeedEntity[]) _destination.toArray(new FeedEntity[0]);
                } finally {
                    ds3.close();
                }
            case 7:
                int i4 = itemId;
                SQLiteConnection db4 = (SQLiteConnection) obj;
                // The aliases rename `item_id` and `item_type` to `id` and `type`; they are read
                // by position, 0 and 1, below.
                String sql4 = "\n        SELECT item_id AS id, item_type AS type FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ORDER BY item_index\n        ";

                SQLiteStatement ds4 = db4.prepare(sql4);
                try {
                    long itemId4 = (long) i4;

                    ds4.bindLong(1, itemId4);
                    // The second `?` is bound to the constant 3, so only rows of that type are
                    // returned for the given `id`.
                    ds4.bindLong(2, (long) 3);
                    ArrayList destination = new ArrayList();
                    while (ds4.step()) {
                        int intValue10 = (int) ds4.getLong(0);
                        int intValue11 = (int) ds4.getLong(1);
                        Icon2 icon2 = new Icon2(intValue10, intValue11);
                        destination.add(icon2);
                    }

                    // Returned as a `List`, possibly empty, unlike the array that case 6 returns.
                    return destination;
                } finally {
                    ds4.close();
                }
            case 8:
                Context context2 = (Context) obj;
                // `itemId` is a drawable resource id; the drawable is tinted with the color
                // resolved from the `onBackgroundColor` theme attribute.
                return CommonUtilsKt.mutateAndTint(context2.getDrawable(itemId), ColorResolver2.resolveColor(context2, R.attr.onBackgroundColor, null, 6));
            case 9:
                DialogBuilder alertDialog2 = (DialogBuilder) obj;
                HostActivity context3 = alertDialog2.context;
                alertDialog2.setTitle((CharSequence) context3.getText(R.string.invite_accepting_failed_title));
                int okString2 = itemId;
                // Same flow as case 5, but with a different title and 6 instead of 2 as the third
                // argument to `updateTextSpan`.
                Dialogs.setTitleAndIcon(alertDialog2, DialogActions.updateTextSpan(context3, okString2, alertDialog2, 6, R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 10:
                // Unlike cases 2 and 3, this tests equality, so it matches the shortcut whose key
                // `id` is `itemId`.
                return Boolean.valueOf(((ShortcutAction2) obj).key.id == itemId);
            case 11:
                return Boolean.valueOf(((ListItem2) obj).item.id == itemId);
            case 12:
                int i5 = itemId;
                SQLiteConnection db5 = (SQLiteConnection) obj;
                // Same single-blob lookup as case 1, but it reads `icon_not_badged` from Shortcut.
                String sql5 = "\n        SELECT icon_not_badged FROM Shortcut\n        WHERE id = (?)\n        ";

                SQLiteStatement ds5 = db5.prepare(sql5);
                try {
                    long itemId5 = (long) i5;

                    ds5.bindLong(1, itemId5);
                    if (ds5.step() && !ds5.isNull(0)) {
                        return ds5.getBlob(0);
                    }
                    return null;
                } finally {
                    ds5.close();
                }
            case 13:
                int i6 = itemId;
                SQLiteConnection db6 = (SQLiteConnection) obj;
                // Reads `icon` from Shortcut with the same NULL and missing-row handling as case
                // 12.
                String sql6 = "\n        SELECT icon FROM Shortcut\n        WHERE id = (?)\n        ";

                SQLiteStatement ds6 = db6.prepare(sql6);
                try {
                    long itemId6 = (long) i6;

                    ds6.bindLong(1, itemId6);
                    if (ds6.step() && !ds6.isNull(0)) {
                        return ds6.getBlob(0);
                    }
                    return null;
                } finally {
                    ds6.close();
                }
            case 14:
                // Loads the drawable without the tinting that case 8 applies.
                return ((Context) obj).getDrawable(itemId);
            default:
                int i7 = itemId;
                SQLiteConnection db7 = (SQLiteConnection) obj;
                String sql7 = "SELECT * FROM Widget WHERE id = (?)";

                SQLiteStatement ds7 = db7.prepare(sql7);
                try {
                    long itemId7 = (long) i7;

                    ds7.bindLong(1, itemId7);
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndex(ds7, "id");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndex(ds7, "package_name");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndex(ds7, "class_name");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndex(ds7, "user");
                    int columnIndex33 = SQLiteStatementUtil.getColumnIndex(ds7, "time_stamp");
                    int columnIndex34 = SQLiteStatementUtil.getColumnIndex(ds7, "widget_id");
                    int columnIndex35 = SQLiteStatementUtil.getColumnIndex(ds7, "label");
                    int columnIndex36 = SQLiteStatementUtil.getColumnIndex(ds7, "normalized_label");
                    int columnIndex37 = SQLiteStatementUtil.getColumnIndex(ds7, "section_label");
                    int columnIndex38 = SQLiteStatementUtil.getColumnIndex(ds7, "width");
                    int columnIndex39 = SQLiteStatementUtil.getColumnIndex(ds7, "height");
                    int columnIndex40 = SQLiteStatementUtil.getColumnIndex(ds7, "flags");
                    int columnIndex41 = SQLiteStatementUtil.getColumnIndex(ds7, "alignment");
                    // At most one row is mapped; if none matches, the method returns `null` after
                    // the statement is closed.
                    if (ds7.step()) {
                        int intValue12 = (int) ds7.getLong(columnIndex29);
                        String stringValue4 = ds7.getText(columnIndex30);
                        String stringValue5 = ds7.getText(columnIndex31);
                        long longValue8 = ds7.getLong(columnIndex32);
                        long longValue9 = ds7.getLong(columnIndex33);
                        int intValue13 = (int) ds7.getLong(columnIndex34);
                        String stringValue6 = ds7.getText(columnIndex35);
                        String stringValue7 = ds7.getText(columnIndex36);
                        // As in the App query, `normalized_label` goes through
                        // `CategoryParser.parse` before it is passed in, and `alignment` is set
                        // after construction.
                        WidgetUpdate seed = new WidgetUpdate(intValue12, stringValue4, stringValue5, longValue8, longValue9, intValue13, stringValue6, CategoryParser.parse(stringValue7), ds7.getText(columnIndex37), (int) ds7.getLong(columnIndex38), (int) ds7.getLong(columnIndex39), (int) ds7.getLong(columnIndex40));
                        seed.alignment = (int) ds7.getLong(columnIndex41);
                        return seed;
                    }
                } finally {
                    ds7.close();
                }
                return null;
        }
    }
}
