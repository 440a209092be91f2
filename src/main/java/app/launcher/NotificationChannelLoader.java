/*
 * Loads the most recently removed notification matching one post time, key hash, package name and
 * user, together with its channel, or null when no row matches. invoke runs the query on the
 * passed SQLiteConnection in two passes. The first pass collects the channel ids of the result
 * rows into a ProfileIndex and lets BatchDatabase.resolve look up the channels for them. It then
 * resets the statement and reads the first row into an ItemResult paired with its channel.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class NotificationChannelLoader implements Function1 {
    public final long $anchor;
    public final String $date;
    public final BatchDatabase this$0;
    public final long $postTime;
    public final int $id;

    public NotificationChannelLoader(long j, int i, String str, long j2, BatchDatabase batchDatabase) {
        this.$postTime = j;
        this.$id = i;
        this.$date = str;
        this.$anchor = j2;
        this.this$0 = batchDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sourceOpener = (SQLiteConnection) obj;
        SQLiteStatement conn = sourceOpener.prepare("\n        SELECT n.* FROM Notification n\n        JOIN NotificationChannel ON channel_internal_id = internal_id\n        WHERE post_time = (?)\n            AND `key_hash` = (?)\n            AND package_name = (?)\n            AND user = (?)\n        ORDER BY removed_time DESC\n        LIMIT 1\n        ");
        try {
            // Bound in placeholder order: $postTime to post_time, $id to key_hash, $date to
            // package_name and $anchor to user.
            conn.bindLong(1, this.$postTime);
            conn.bindLong(2, this.$id);
            conn.bindText(3, this.$date);
            conn.bindLong(4, this.$anchor);
            // Column positions are looked up by name once, before stepping, and reused in both
            // passes.
            int i = SQLiteStatementUtil.getColumnIndex(conn, "id");
            int i2 = SQLiteStatementUtil.getColumnIndex(conn, "key_hash");
            int i3 = SQLiteStatementUtil.getColumnIndex(conn, "channel_internal_id");
            int i4 = SQLiteStatementUtil.getColumnIndex(conn, "post_time");
            int i5 = SQLiteStatementUtil.getColumnIndex(conn, "reference_time");
            int i6 = SQLiteStatementUtil.getColumnIndex(conn, "removed_time");
            int i7 = SQLiteStatementUtil.getColumnIndex(conn, "time_zone_offset");
            int i8 = SQLiteStatementUtil.getColumnIndex(conn, "importance");
            int i9 = SQLiteStatementUtil.getColumnIndex(conn, "user_sentiment");
            int i10 = SQLiteStatementUtil.getColumnIndex(conn, "removal_reason");
            int i11 = SQLiteStatementUtil.getColumnIndex(conn, "category");
            int i12 = SQLiteStatementUtil.getColumnIndex(conn, "flags");
            NotificationWithChannel notificationWithChannel = null;
            // Each key starts with a null value; the first pass only records which channel ids are
            // needed.
            ProfileIndex profileIndex = new ProfileIndex(null);
            while (true) {
                if (!conn.step()) {
                    break;
                }
                long j = conn.getLong(i3);
                profileIndex.put(j, null);
            }
            BatchDatabase batchDatabase = this.this$0;
            // reset rewinds the statement but keeps the bound values, so the next step reads the
            // same row again.
            conn.reset();
            batchDatabase.resolve(sourceOpener, profileIndex);
            // With LIMIT 1 there is at most one row; if there is none, notificationWithChannel
            // stays null and null is returned.
            if (conn.step()) {
                // Integer columns are read as long and narrowed to int.
                int i13 = (int) conn.getLong(i);
                int i14 = (int) conn.getLong(i2);
                long j2 = conn.getLong(i3);
                long j3 = conn.getLong(i4);
                long j4 = conn.getLong(i5);
                long j5 = conn.getLong(i6);
                int i15 = (int) conn.getLong(i7);
                int i16 = (int) conn.getLong(i8);
                int i17 = (int) conn.getLong(i9);
                int i18 = (int) conn.getLong(i10);
                int i19 = (int) conn.getLong(i11);
                // The stored category int is mapped to a NotificationCategory by the database's
                // CategoryConverter.
                NotificationCategory notificationCategory = (NotificationCategory) ((CategoryConverter) this.this$0.converter.converter).fromInt(i19);
                ItemResult notification = new ItemResult(i13, i14, j2, j3, j4, j5, i15, i16, i17, i18, notificationCategory, (int) conn.getLong(i12));
                Object channel = profileIndex.get(conn.getLong(i3));
                // A row whose channel was not resolved fails here instead of returning a result
                // without its channel.
                if (channel == null) {
                    throw new IllegalStateException("Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'.");
                }
                notificationWithChannel = new NotificationWithChannel(notification, (NotificationChannelEntry) channel);
            }
            return notificationWithChannel;
        } finally {
            // Closing in finally releases the statement on every path, including the exception
            // above.
            conn.close();
        }
    }
}
