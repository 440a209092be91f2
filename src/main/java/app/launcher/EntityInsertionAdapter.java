/*
 * Binds entity objects to positional INSERT parameters for Room, with tableId choosing one of ten
 * tables for both the SQL text and the binding code. Room prepares a statement from createQuery()
 * and calls bind() once per entity. Each case in bind must therefore fill exactly the placeholders
 * of the same-numbered case in createQuery, in the same order, starting at index 1. Adding a table
 * means adding matching cases to both switches, because any tableId outside 0 to 8 falls to the
 * SimilarApp default in both.
 */
package app.launcher;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityInsertionAdapter extends EntityInsertAdapter {
    /**
     * Fixed at construction, so one instance serves one table for its whole life. bind casts the
     * entity to that table's class, so passing another type throws ClassCastException.
     */
    public final int tableId;

    public EntityInsertionAdapter(final int tableId) {
        super();
        this.tableId = tableId;
    }

    // tableId selects the entity type; the columns match the query from createQuery()
    @Override
    public final void bind(final SQLiteStatement statement, final Object entity) {
        Icon2 itemKey;
        String label;
        switch (this.tableId) {
            case 0:
                final ActivityEntity activity = (ActivityEntity) entity;
                statement.bindLong(1, activity.type);
                statement.bindLong(2, activity.startTimeMillis);
                statement.bindLong(3, activity.durationMillis);
                statement.bindLong(4, activity.timeZoneOffsetMillis);
                statement.bindLong(5, activity.flags);
                break;
            case 1:
                final AppUseSessionEntity session = (AppUseSessionEntity) entity;
                statement.bindLong(1, session.appId);
                statement.bindLong(2, session.startTimeMillis);
                statement.bindLong(3, session.durationMillis);
                statement.bindLong(4, session.timeZoneOffsetMillis);
                // The session's flags column is always written as 0; no field of the entity is
                // read for it.
                statement.bindLong(5, 0);
                break;
            case 2:
                final AppUseIdEntity appItem = (AppUseIdEntity) entity;
                // The AppUseId query wraps this parameter in nullif(?, 0), so binding an
                // internalId of 0 stores NULL in internal_id rather than the value 0.
                statement.bindLong(1, appItem.internalId);
                statement.bindText(2, appItem.packageName);
                break;
            case 3:
                final CustomIcon customIcon = (CustomIcon) entity;
                // As with AppUseId, an id of 0 becomes NULL through the nullif in the CustomIcon
                // query.
                statement.bindLong(1, customIcon.id);
                final String iconResourceName = customIcon.iconResourceName;
                // Nullable text columns bind SQL NULL explicitly because bindText takes a non-null
                // String; sourceIppn and launcherIppn below are bound without this check.
                if (iconResourceName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindText(2, iconResourceName);
                }
                final String iconPackageName = customIcon.iconPackageName;
                if (iconPackageName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, iconPackageName);
                }
                final String iconClassName = customIcon.iconClassName;
                if (iconClassName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, iconClassName);
                }
                statement.bindText(5, customIcon.sourceIppn);
                statement.bindText(6, customIcon.launcherIppn);
                statement.bindLong(7, customIcon.flags);
                statement.bindLong(8, customIcon.timestamp);
                // The item key is split into two columns, item_id then item_type, and Feed and Oc
                // store their keys the same way.
                itemKey = customIcon.itemKey;
                statement.bindLong(9, itemKey.id);
                statement.bindLong(10, itemKey.type);
                break;
            case 4:
                final FeedEntity feed = (FeedEntity) entity;
                statement.bindLong(1, feed.id);
                statement.bindLong(2, feed.type);
                statement.bindLong(3, feed.itemIndex);
                statement.bindLong(4, feed.uploadTimestamp);
                statement.bindLong(5, feed.flags);
                itemKey = feed.targetItem;
                statement.bindLong(6, itemKey.id);
                statement.bindLong(7, itemKey.type);
                break;
            case 5:
                // Oc is inserted with OR ABORT, so a row that breaks a uniqueness constraint fails
                // with an error instead of replacing the old row.
                final OcRecord ocRecord = (OcRecord) entity;
                statement.bindLong(1, ocRecord.date);
                statement.bindLong(2, ocRecord.timeZoneOffset);
                statement.bindLong(3, ocRecord.duration);
                statement.bindLong(4, ocRecord.flags);
                itemKey = ocRecord.itemKey;
                statement.bindLong(5, itemKey.id);
                statement.bindLong(6, itemKey.type);
                break;
            case 6:
                final NotificationChannelEntry channel = (NotificationChannelEntry) entity;
                // An internalId of 0 becomes NULL via nullif, and NotificationChannel also uses OR
                // ABORT, so conflicts raise an error rather than overwrite.
                statement.bindLong(1, channel.internalId);
                statement.bindLong(2, channel.user);
                statement.bindText(3, channel.packageName);
                statement.bindText(4, channel.channelId);
                label = channel.parentChannelId;
                if (label == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, label);
                }
                label = channel.channelName;
                if (label == null) {
                    statement.bindNull(6);
                    break;
                }
                else {
                    statement.bindText(6, label);
                    break;
                }
            case 7:
                final PendingEvent purchase = (PendingEvent) entity;
                // Fields are bound by position only: name, path, lengthBytes, mimeType and label
                // fill purchase_token, sku, purchase_time, order_id and jwt, in that order.
                statement.bindText(1, purchase.name);
                statement.bindText(2, purchase.path);
                statement.bindLong(3, purchase.lengthBytes);
                statement.bindText(4, purchase.mimeType);
                label = purchase.label;
                if (label == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, label);
                }
                statement.bindLong(6, purchase.flags);
                break;
            case 8:
                final RemoteInAppSubscriptionMetadataValue metadata = (RemoteInAppSubscriptionMetadataValue) entity;
                statement.bindText(1, metadata.id);
                statement.bindText(2, metadata.variant);
                // scale and alphabetScale are bound as doubles; this is the only case in the
                // adapter that uses bindDouble.
                statement.bindDouble(3, metadata.scale);
                statement.bindDouble(4, metadata.alphabetScale);
                break;
            default:
                // Reached for every tableId other than 0 to 8, including negative ones.
                final SimilarAppEntity similarApp = (SimilarAppEntity) entity;
                statement.bindText(1, similarApp.originalAppPackageName);
                statement.bindText(2, similarApp.similarAppPackageName);
                statement.bindLong(3, similarApp.similarAppIndex);
                statement.bindLong(4, similarApp.flags);
                statement.bindLong(5, similarApp.timestamp);
                break;
        }
    }

    @Override
    public final String createQuery() {
        // Each string's placeholder count must equal the number of binds in the matching bind
        // case; for example, Feed lists seven columns and case 4 of bind makes seven calls.
        switch (this.tableId) {
            case 0:
                // With OR REPLACE, SQLite deletes the row that conflicts on a unique or primary
                // key and inserts the new one in its place.
                return "INSERT OR REPLACE INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `AppUseSession` (`app_id`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 2:
                // nullif(?, 0) yields NULL when the bound value is 0 and the value itself
                // otherwise.
                return "INSERT OR REPLACE INTO `AppUseId` (`internal_id`,`package_name`) VALUES (nullif(?, 0),?)";
            case 3:
                return "INSERT OR REPLACE INTO `CustomIcon` (`id`,`icon_resource_name`,`icon_package_name`,`icon_class_name`,`source_ippn`,`launcher_ippn`,`flags`,`timestamp`,`item_id`,`item_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Feed` (`id`,`type`,`item_index`,`upload_timestamp`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `Oc` (`date`,`time_zone_offset`,`duration`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `NotificationChannel` (`internal_id`,`user`,`package_name`,`channel_id`,`parent_channel_id`,`channel_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `RemoteFontMetadata` (`id`,`variant`,`scale`,`alphabet_scale`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SimilarApp` (`original_app_package_name`,`similar_app_package_name`,`similar_app_index`,`flags`,`timestamp`) VALUES (?,?,?,?,?)";
        }
    }
}
