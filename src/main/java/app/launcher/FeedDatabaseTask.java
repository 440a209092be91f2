/*
 * Runs one of eight fixed SQL statements against the SQLite connection passed to invoke, chosen by
 * opcode, with the other two constructor values bound as the statement's two parameters. Read
 * branches collect rows into an ArrayList of icon name pairs, resource names or FeedEntity
 * objects. The existence branch returns 0 or 1, and the write branches on CustomIcon, Feed and Oc
 * return Unit.INSTANCE. Every branch prepares its statement, binds, steps and closes the statement
 * in a finally block. Any failure is rethrown unchanged through sneakyThrow, so it escapes invoke
 * without a checked-exception declaration.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class FeedDatabaseTask implements Function1 {
    // Selects which statement execute() runs
    public final int opcode;
    /**
     * Bound to the first placeholder of every statement, whatever column that placeholder filters
     * on.
     */
    public final int itemType;
    /**
     * Bound to the second placeholder of every statement.
     */
    public final int itemId;

    /**
     * Arguments arrive as (itemType, itemId, opcode), not in field order; for example new
     * FeedDatabaseTask(3, 7, 1) deletes the CustomIcon rows with item_type 3 and item_id 7.
     */
    public FeedDatabaseTask(int i, int i2, int i3) {
        this.opcode = i3;
        this.itemType = i;
        this.itemId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.opcode;
        int i2 = this.itemId;
        int i3 = this.itemType;
        // The outer try wraps every branch, so a failure in prepare, bind, step or a column lookup
        // reaches the sneakyThrow catch, after the branch's own finally has closed any statement
        // it opened.
        try {
            switch (i) {
                case 0:
                    SQLiteConnection db8 = (SQLiteConnection) obj;
                    ArrayList arrayList4 = new ArrayList();
                    // Groups the item's usable custom icons by package and orders the packages by
                    // how many rows name them, so the most common package comes first. Rows need
                    // source_ippn equal to launcher_ippn, the lowest flags bit clear and a
                    // non-null package. The class column is not grouped, so SQLite takes it from
                    // some row of each group.
                    final String sql8 = "\n        SELECT icon_package_name, icon_class_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND ICON_PACKAGE_NAME IS NOT NULL\n        GROUP BY icon_package_name\n        ORDER BY COUNT(*) DESC\n        ";
                    final SQLiteStatement open8 = db8.prepare(sql8);
                    try {
                        open8.bindLong(1, i3);
                        open8.bindLong(2, i2);


                        while (open8.step()) {
                            final String string2 = open8.getText(0);
                            // Only the class name is null-checked, because the WHERE clause
                            // already excludes rows with a NULL package.
                            final String string3 = open8.isNull(1) ? null : open8.getText(1);
                            final StringPair stringPair = new StringPair(string2, string3);

                            arrayList4.add(stringPair);
                        }
                        // An item with no matching rows gives an empty list, not null.
                        return arrayList4;

                    } finally {
                        open8.close();
                    }

                case 1:
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    // Removes every CustomIcon row for the item; zero matching rows is not an
                    // error.
                    final String sql2 = "DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) ";
                    final SQLiteStatement open2 = db2.prepare(sql2);
                    Unit kotlinUnit2;
                    try {
                        open2.bindLong(1, i3);
                        open2.bindLong(2, i2);

                        // A single step executes the DELETE, which produces no row to read.
                        open2.step();
                        kotlinUnit2 = Unit.INSTANCE;

                        return kotlinUnit2;

                    } finally {
                        open2.close();
                    }

                case 2:
                    SQLiteConnection db3 = (SQLiteConnection) obj;
                    ArrayList arrayList = new ArrayList();
                    // Mirrors case 0 for resource-based icons: the package must be NULL,
                    // source_ippn must also match the LIKE prefix, and names are ordered by how
                    // many rows use each.
                    final String sql3 = "\n        SELECT icon_resource_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND icon_package_name IS NULL\n            AND source_ippn LIKE '~nld.%'\n        GROUP BY icon_resource_name\n        ORDER BY COUNT(*) DESC\n        ";
                    final SQLiteStatement open3 = db3.prepare(sql3);
                    try {
                        open3.bindLong(1, i3);
                        open3.bindLong(2, i2);

                        while (open3.step()) {
                            final String string5 = open3.getText(0);
                            arrayList.add(string5);
                        }
                        return arrayList;

                    } finally {
                        open3.close();
                    }


                case 3:
                    SQLiteConnection db4 = (SQLiteConnection) obj;
                    // Filters Feed on its own id and type columns, unlike case 4, which filters on
                    // item_id and item_type.
                    final String sql4 = "\n        DELETE FROM Feed\n            WHERE id = (?)\n                AND type = (?)\n        ";
                    final SQLiteStatement open4 = db4.prepare(sql4);
                    Unit kotlinUnit4;
                    try {
                        open4.bindLong(1, i3);
                        open4.bindLong(2, i2);

                        open4.step();
                        kotlinUnit4 = Unit.INSTANCE;

                        return kotlinUnit4;

                    } finally {
                        open4.close();
                    }


                case 4:
                    SQLiteConnection db5 = (SQLiteConnection) obj;
                    ArrayList arrayList2 = new ArrayList();
                    final String sql5 = "\n        SELECT * FROM Feed\n        WHERE item_id = (?) AND item_type = (?)\n        ";
                    final SQLiteStatement open5 = db5.prepare(sql5);
                    try {
                        open5.bindLong(1, i3);
                        open5.bindLong(2, i2);
                        // Indexes are looked up by name once, before the loop, because SELECT *
                        // fixes no column order; a missing column throws here, before any row is
                        // read.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "type");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "item_index");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "upload_timestamp");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "flags");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "item_id");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(open5, "item_type");


                        while (open5.step()) {
                            // Integer columns come back as long and are narrowed to int; only
                            // upload_timestamp keeps the full 64 bits.
                            int i4 = (int) open5.getLong(columnIndexOrThrow);
                            int i5 = (int) open5.getLong(columnIndexOrThrow2);
                            int i6 = (int) open5.getLong(columnIndexOrThrow3);
                            long uploadTimestamp = open5.getLong(columnIndexOrThrow4);
                            int i7 = (int) open5.getLong(columnIndexOrThrow5);
                            int i8 = (int) open5.getLong(columnIndexOrThrow6);
                            int i9 = (int) open5.getLong(columnIndexOrThrow7);
                            // The item_id and item_type columns are packed into an Icon2, which
                            // FeedEntity takes as its third argument, between type and item_index.
                            Icon2 icon = new Icon2(i8, i9);

                            final FeedEntity feedEntity = new FeedEntity(i4, i5, icon, i6, uploadTimestamp, i7);

                            arrayList2.add(feedEntity);
                        }
                        return arrayList2;

                    } finally {
                        open5.close();
                    }


                case 5:
                    SQLiteConnection db6 = (SQLiteConnection) obj;
                    final String sql6 = "\n        SELECT EXISTS(\n            SELECT 1 FROM Feed\n            WHERE item_id = (?)\n                AND item_type = (?)\n        )\n        ";
                    final SQLiteStatement open6 = db6.prepare(sql6);
                    try {
                        open6.bindLong(1, i3);
                        open6.bindLong(2, i2);
                        // EXISTS yields one row holding 0 or 1, and the 0 fallback covers a step
                        // that returns no row. The int is boxed to Integer as the Object result.
                        int i11 = open6.step() ? (int) open6.getLong(0) : 0;

                        return i11;

                    } finally {
                        open6.close();
                    }
                case 6:
                    SQLiteConnection db7 = (SQLiteConnection) obj;
                    ArrayList arrayList3 = new ArrayList();
                    // Uses the same row mapping as case 4 but selects by the Feed id and type
                    // columns; the result is still a list, empty when nothing matches.
                    final String sql7 = "\n        SELECT * FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ";
                    final SQLiteStatement open7 = db7.prepare(sql7);
                    try {
                        open7.bindLong(1, i3);
                        open7.bindLong(2, i2);
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "id");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "type");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "item_index");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "upload_timestamp");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "flags");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "item_id");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(open7, "item_type");


                        while (open7.step()) {
                            int i13 = (int) open7.getLong(columnIndexOrThrow8);
                            int i14 = (int) open7.getLong(columnIndexOrThrow9);
                            int i15 = (int) open7.getLong(columnIndexOrThrow10);
                            long uploadTimestamp2 = open7.getLong(columnIndexOrThrow11);
                            int i16 = (int) open7.getLong(columnIndexOrThrow12);
                            int i17 = (int) open7.getLong(columnIndexOrThrow13);
                            int i18 = (int) open7.getLong(columnIndexOrThrow14);
                            final Icon2 icon2 = new Icon2(i17, i18);
                            final FeedEntity feedEntity2 = new FeedEntity(i13, i14, icon2, i15, uploadTimestamp2, i16);

                            arrayList3.add(feedEntity2);
                        }
                        return arrayList3;

                    } finally {
                        open7.close();
                    }
                default:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // Every opcode other than 0 to 6 lands here: instead of deleting, it sets
                    // item_id to 0 on the matching Oc rows and returns Unit.
                    final String sql = "\n        UPDATE Oc\n        SET item_id = 0\n        WHERE item_id = (?)\n            AND item_type = (?)\n        ";
                    final SQLiteStatement open = db.prepare(sql);
                    try {
                        open.bindLong(1, i3);
                        open.bindLong(2, i2);

                        open.step();
                        Unit kotlinUnit = Unit.INSTANCE;

                        return kotlinUnit;

                    } finally {
                        open.close();
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and writing throw in front of it lets the compiler treat
            // this path as ending, so invoke needs no return after the try.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows any exception from the statement calls without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // exception object, checked or not, propagates as is.
        throw (T) thrown;
    }
}
