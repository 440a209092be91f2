/*
 * Loads notifications whose `removed_time` falls inside an inclusive time block, each paired with
 * its channel entry. `load` picks between two queries by `queryType`. Each query steps through its
 * rows twice. The first pass collects the distinct channel ids into a `ChannelMap`, `fillRelation`
 * loads those channels, and the second pass builds an `ItemResult` per row and pairs it with its
 * channel. A row whose channel cannot be found aborts the whole load. The statement is closed in a
 * `finally` block whether the load succeeds or throws.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class RemovedNotificationsQuery implements BillingHandshakeTask {
    public final int queryType;                 // 0 = every removal in the range, otherwise only the filtered ones
    /**
     * Lower bound, inclusive through SQL BETWEEN; if it exceeds `endTime`, the range matches no
     * rows.
     */
    public final long startTime;
    public final long endTime;
    /**
     * Supplies both `fillRelation` for channel lookup and the converter that maps stored category
     * ints.
     */
    public final BatchDatabase notificationDao;

    public RemovedNotificationsQuery(long startTime, long endTime, BatchDatabase notificationDao, int queryType) {
        this.queryType = queryType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.notificationDao = notificationDao;
    }

    @Override
    public final Object load(Object connection) {
        // Only 0 selects `loadAll`; any other value, negatives included, runs the filtered query.
        switch (queryType) {
            case 0:
                return loadAll((SQLiteConnection) connection, startTime, endTime, notificationDao);
            default:
                return loadInRange((SQLiteConnection) connection, startTime, endTime, notificationDao);
        }
    }

    /* ------------------------------------------------------------------
     * Query 0: all removals in the time block, regardless of reason.
     * ------------------------------------------------------------------ */
    private static List<NotificationWithChannel> loadAll(SQLiteConnection connection,
                                                         long startTime,
                                                         long endTime,
                                                         BatchDatabase notificationDao) {
        // There is no ORDER BY here, so unlike the filtered query the row order is not fixed by
        // the SQL.
        SQLiteStatement statement = connection.prepare(
                "\n" +
                "        SELECT * FROM Notification\n" +
                "        WHERE removed_time BETWEEN (?) AND (?)\n" +
                "        "
        );
        try {
            // Parameters are 1-based: index 1 is the lower bound, index 2 the upper.
            statement.bindLong(1, startTime);
            statement.bindLong(2, endTime);

            // Indices are resolved by name once, before either pass, and reused for every row.
            int colId = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int colKeyHash = SQLiteStatementUtil.getColumnIndex(statement, "key_hash");
            int colChannelInternalId = SQLiteStatementUtil.getColumnIndex(statement, "channel_internal_id");
            int colPostTime = SQLiteStatementUtil.getColumnIndex(statement, "post_time");
            int colReferenceTime = SQLiteStatementUtil.getColumnIndex(statement, "reference_time");
            int colRemovedTime = SQLiteStatementUtil.getColumnIndex(statement, "removed_time");
            int colTimezoneOffset = SQLiteStatementUtil.getColumnIndex(statement, "time_zone_offset");
            int colImportance = SQLiteStatementUtil.getColumnIndex(statement, "importance");
            int colUserSentiment = SQLiteStatementUtil.getColumnIndex(statement, "user_sentiment");
            int colRemovalReason = SQLiteStatementUtil.getColumnIndex(statement, "removal_reason");
            int colCategory = SQLiteStatementUtil.getColumnIndex(statement, "category");
            int colFlags = SQLiteStatementUtil.getColumnIndex(statement, "flags");

            // First pass records keys only, with null values; repeated channel ids collapse to one
            // entry.
            ChannelMap channelMap = new ChannelMap(null);
            while (statement.step()) {
                channelMap.put(statement.getLong(colChannelInternalId), null);
            }
            // Rewinds the statement so the second loop re-reads the same rows; SQLite keeps the
            // bound time values across a reset.
            statement.reset();
            // This must run before the second pass, because the lookup below reads the channel
            // entries it fills in.
            notificationDao.fillRelation(connection, channelMap);

            ArrayList result = new ArrayList();
            while (statement.step()) {
                // The `(int)` casts keep only the low 32 bits of each stored long. Category is
                // read as an int and converted through `converters.categoryMapper`.
                ItemResult notification = new ItemResult(
                        (int) statement.getLong(colId),
                        (int) statement.getLong(colKeyHash),
                        statement.getLong(colChannelInternalId),
                        statement.getLong(colPostTime),
                        statement.getLong(colReferenceTime),
                        statement.getLong(colRemovedTime),
                        (int) statement.getLong(colTimezoneOffset),
                        (int) statement.getLong(colImportance),
                        (int) statement.getLong(colUserSentiment),
                        (int) statement.getLong(colRemovalReason),
                        (NotificationCategory) ((ValueMapper) notificationDao.converters.categoryMapper)
                                .map(Integer.valueOf((int) statement.getLong(colCategory))),
                        (int) statement.getLong(colFlags)
                );

                NotificationChannelEntry channel = (NotificationChannelEntry) channelMap.get(statement.getLong(colChannelInternalId));
                // A row without a matching channel is not skipped: the exception ends the load,
                // and no partial list is returned.
                if (channel == null) {
                    throw new IllegalStateException(
                            "Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'."
                    );
                }
                result.add(new NotificationWithChannel(notification, channel));
            }
            return result;
        } finally {
            // Runs on the exception path too, so a failed channel lookup still releases the
            // statement.
            statement.close();
        }
    }

    /* ------------------------------------------------------------------
     * Other query types: removals in the time block with removal reason
     * 1, -6 or -3, or with removal reason 8 and flag bit 1 set outside the
     * transport, progress and service categories, oldest first.
     * ------------------------------------------------------------------ */
    private static List<NotificationWithChannel> loadInRange(SQLiteConnection connection,
                                                             long startTime,
                                                             long endTime,
                                                             BatchDatabase notificationDao) {
        // The outer parentheses make the time bound apply to both reason branches. SQLite binds
        // `&` tighter than `!=`, so the flag test reads (flags & 1) != 0. A row with reason 8,
        // flags 3 and category 'social' passes; flags 2 fails because 2 & 1 is 0.
        SQLiteStatement statement = connection.prepare(
                "\n" +
                "        SELECT * FROM Notification\n" +
                "        WHERE (\n" +
                "                (\n" +
                "                    removal_reason IN (\n" +
                "                        1,\n" +
                "                        -6,\n" +
                "                        -3\n" +
                "                    )\n" +
                "                ) OR (\n" +
                "                    removal_reason = 8\n" +
                "                    AND flags & 1 != 0\n" +
                "                    AND category NOT IN  (\n" +
                "                        'transport',\n" +
                "                        'progress',\n" +
                "                        'service'\n" +
                "                    )\n" +
                "                )\n" +
                "            )\n" +
                "            AND removed_time BETWEEN (?) AND (?)\n" +
                "        ORDER BY removed_time ASC\n" +
                "        "
        );
        try {
            // Same inclusive bounds as the unfiltered query; only the WHERE filter and the
            // ordering differ.
            statement.bindLong(1, startTime);
            statement.bindLong(2, endTime);

            int colId = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int colKeyHash = SQLiteStatementUtil.getColumnIndex(statement, "key_hash");
            int colChannelInternalId = SQLiteStatementUtil.getColumnIndex(statement, "channel_internal_id");
            int colPostTime = SQLiteStatementUtil.getColumnIndex(statement, "post_time");
            int colReferenceTime = SQLiteStatementUtil.getColumnIndex(statement, "reference_time");
            int colRemovedTime = SQLiteStatementUtil.getColumnIndex(statement, "removed_time");
            int colTimezoneOffset = SQLiteStatementUtil.getColumnIndex(statement, "time_zone_offset");
            int colImportance = SQLiteStatementUtil.getColumnIndex(statement, "importance");
            int colUserSentiment = SQLiteStatementUtil.getColumnIndex(statement, "user_sentiment");
            int colRemovalReason = SQLiteStatementUtil.getColumnIndex(statement, "removal_reason");
            int colCategory = SQLiteStatementUtil.getColumnIndex(statement, "category");
            int colFlags = SQLiteStatementUtil.getColumnIndex(statement, "flags");

            // Same two-pass channel loading as in `loadAll`: ids first, then one `fillRelation`
            // call before any row is built.
            ChannelMap channelMap = new ChannelMap(null);
            while (statement.step()) {
                channelMap.put(statement.getLong(colChannelInternalId), null);
            }
            statement.reset();
            notificationDao.fillRelation(connection, channelMap);

            ArrayList result = new ArrayList();
            // Rows are appended in step order, so the list keeps the ascending `removed_time`
            // order from the SQL.
            while (statement.step()) {
                ItemResult notification = new ItemResult(
                        (int) statement.getLong(colId),
                        (int) statement.getLong(colKeyHash),
                        statement.getLong(colChannelInternalId),
                        statement.getLong(colPostTime),
                        statement.getLong(colReferenceTime),
                        statement.getLong(colRemovedTime),
                        (int) statement.getLong(colTimezoneOffset),
                        (int) statement.getLong(colImportance),
                        (int) statement.getLong(colUserSentiment),
                        (int) statement.getLong(colRemovalReason),
                        (NotificationCategory) ((ValueMapper) notificationDao.converters.categoryMapper)
                                .map(Integer.valueOf((int) statement.getLong(colCategory))),
                        (int) statement.getLong(colFlags)
                );

                NotificationChannelEntry channel = (NotificationChannelEntry) channelMap.get(statement.getLong(colChannelInternalId));
                // As in `loadAll`, one unmatched channel id fails the entire query.
                if (channel == null) {
                    throw new IllegalStateException(
                            "Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'."
                    );
                }
                result.add(new NotificationWithChannel(notification, channel));
            }
            return result;
        } finally {
            // The statement is closed on every exit, including after the `IllegalStateException`.
            statement.close();
        }
    }
}
