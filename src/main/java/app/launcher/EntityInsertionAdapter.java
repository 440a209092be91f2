package app.launcher;

/**
 * Binds entities for one of ten insert statements chosen by tableId; any value outside 0..8 falls
 * through to the SimilarApp statement.
 */
public final class EntityInsertionAdapter extends FontCallback {
    public final int tableId;

    public EntityInsertionAdapter(final int tableId) {
        super();
        this.tableId = tableId;
    }

    // tableId selects the entity type; the columns match the query from createQuery()
    @Override
    public final void bind(final DataStore statement, final Object entity) {
        Icon2 itemKey;
        String label;
        switch (this.tableId) {
            case 0:
                final PackageActivityKey activity = (PackageActivityKey) entity;
                statement.bindLong(1, activity.type);
                statement.bindLong(2, activity.startTime);
                statement.bindLong(3, activity.duration);
                statement.bindLong(4, activity.timeZoneOffset);
                statement.bindLong(5, activity.flags);
                break;
            case 1:
                final AppUseSession session = (AppUseSession) entity;
                statement.bindLong(1, session.appId);
                statement.bindLong(2, session.startTime);
                statement.bindLong(3, session.duration);
                statement.bindLong(4, session.timeZoneOffset);
                // The flags column is always bound as 0 for sessions; the entity's own flags are
                // never written here.
                statement.bindLong(5, 0);
                break;
            case 2:
                final AppItem appItem = (AppItem) entity;
                // The query wraps this in nullif(?, 0), so an internalId of 0 inserts NULL and
                // lets the database assign the row id.
                statement.bindLong(1, appItem.internalId);
                // bindString takes the value first and the index second, unlike bindLong.
                statement.bindString(appItem.packageName, 2);
                break;
            case 3:
                final CustomIcon customIcon = (CustomIcon) entity;
                // An id of 0 becomes NULL through nullif in the query, so new icons get a
                // generated id.
                statement.bindLong(1, customIcon.id);
                final String iconResourceName = customIcon.iconResourceName;
                // The three icon name columns accept NULL; the ippn columns are bound without a
                // null check.
                if (iconResourceName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(iconResourceName, 2);
                }
                final String iconPackageName = customIcon.iconPackageName;
                if (iconPackageName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(iconPackageName, 3);
                }
                final String iconClassName = customIcon.iconClassName;
                if (iconClassName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(iconClassName, 4);
                }
                statement.bindString(customIcon.sourceIppn, 5);
                statement.bindString(customIcon.launcherIppn, 6);
                statement.bindLong(7, customIcon.flags);
                statement.bindLong(8, customIcon.timestamp);
                // The item key is flattened into two columns, item_id and item_type, so a null
                // itemKey fails here.
                itemKey = customIcon.itemKey;
                statement.bindLong(9, itemKey.itemId);
                statement.bindLong(10, itemKey.itemType);
                break;
            case 4:
                final FeedEntity feed = (FeedEntity) entity;
                statement.bindLong(1, feed.id);
                statement.bindLong(2, feed.type);
                statement.bindLong(3, feed.itemIndex);
                statement.bindLong(4, feed.uploadTimestamp);
                statement.bindLong(5, feed.flags);
                itemKey = feed.targetItem;
                statement.bindLong(6, itemKey.itemId);
                statement.bindLong(7, itemKey.itemType);
                break;
            case 5:
                final OcRecord ocRecord = (OcRecord) entity;
                statement.bindLong(1, ocRecord.date);
                statement.bindLong(2, ocRecord.timeZoneOffset);
                statement.bindLong(3, ocRecord.duration);
                statement.bindLong(4, ocRecord.flags);
                itemKey = ocRecord.itemKey;
                statement.bindLong(5, itemKey.itemId);
                statement.bindLong(6, itemKey.itemType);
                break;
            case 6:
                final NotificationChannelEntry channel = (NotificationChannelEntry) entity;
                // Passed through nullif(?, 0) like the other generated ids.
                statement.bindLong(1, channel.internalId);
                statement.bindLong(2, channel.user);
                statement.bindString(channel.packageName, 3);
                statement.bindString(channel.channelId, 4);
                label = channel.parentChannelId;
                if (label == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(label, 5);
                }
                label = channel.channelName;
                if (label == null) {
                    statement.bindNull(6);
                    // Each branch breaks on its own, so case 6 never falls into case 7.
                    break;
                }
                else {
                    statement.bindString(label, 6);
                    break;
                }
            case 7:
                final PurchaseRecord purchase = (PurchaseRecord) entity;
                statement.bindString(purchase.purchaseToken, 1);
                statement.bindString(purchase.sku, 2);
                statement.bindLong(3, purchase.purchaseTime);
                statement.bindString(purchase.orderId, 4);
                label = purchase.jwt;
                if (label == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(label, 5);
                }
                statement.bindLong(6, purchase.flags);
                break;
            case 8:
                // This entity is written to the RemoteFontMetadata table.
                final RemoteInAppSubscriptionMetadataValue metadata = (RemoteInAppSubscriptionMetadataValue) entity;
                statement.bindString(metadata.id, 1);
                statement.bindString(metadata.variant, 2);
                // scale and alphabetScale are bound as doubles, the only non-integer numeric
                // columns here.
                statement.bindDouble(3, metadata.scale);
                statement.bindDouble(4, metadata.alphabetScale);
                break;
            default:
                final SimilarApp similarApp = (SimilarApp) entity;
                statement.bindString(similarApp.originalAppPackageName, 1);
                statement.bindString(similarApp.similarAppPackageName, 2);
                statement.bindLong(3, similarApp.similarAppIndex);
                statement.bindLong(4, similarApp.flags);
                statement.bindLong(5, similarApp.timestamp);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.tableId) {
            case 0:
                return "INSERT OR REPLACE INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `AppUseSession` (`app_id`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 2:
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
