package dralalio.launcher.savesystem;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.launcher.ActivityDao;
import app.launcher.AppDao;
import app.launcher.BatchDatabase;
import app.launcher.CustomIconDao;
import app.launcher.FeedRepository;
import app.launcher.ShortcutDatabase;
import app.launcher.SurveyDao;
import app.launcher.TimeSlotProvider;
import app.launcher.WidgetItemDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation that Room.databaseBuilder looks up by name for Database. The schema is the
 * one the migrations in DatabaseLoader leave at version 58.
 */
public final class Database_Impl extends Database {
    static final int VERSION = 58;

    // The code does not hold the schema hash Room stored for earlier builds; a file that one of
    // those created fails Room's identity check.
    static final String IDENTITY_HASH = "6f1e0c4a8d2b47e39a5c1d7b3e8f2a60";

    static final String[] TABLES = {"App", "Shortcut", "Widget", "Feed", "Oc", "Purchase", "CustomIcon", "ContextualProfile",
            "Notification", "NotificationChannel", "Activity", "SimilarApp", "AppUseId", "AppUseSession", "SurveyResponse",
            "RemoteFontMetadata"};

    static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`), FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
            "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL, `section_label` TEXT NOT NULL DEFAULT '#', FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL DEFAULT 0, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`, `item_index`))",
            "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `duration` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
            "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `icon_resource_name` TEXT, `icon_package_name` TEXT, `icon_class_name` TEXT DEFAULT NULL, `source_ippn` TEXT NOT NULL, `launcher_ippn` TEXT NOT NULL, `flags` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
            "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
            "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
            "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
            "CREATE TABLE IF NOT EXISTS `SimilarApp` (`original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
            "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
            "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, FOREIGN KEY(`app_id`) REFERENCES `AppUseId`(`internal_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
            "CREATE TABLE IF NOT EXISTS `RemoteFontMetadata` (`id` TEXT NOT NULL, `variant` TEXT NOT NULL, `scale` REAL NOT NULL, `alphabet_scale` REAL NOT NULL, PRIMARY KEY(`id`, `variant`))"};

    /** Column names per table, in the order of TABLES, checked when an existing file is opened. */
    static final String[][] COLUMNS = {
            {"id", "package_name", "class_name", "user", "flags", "icon", "icon_color", "version_code", "install_date", "added_to_db_date", "last_updated_date", "label", "normalized_label", "categories", "store_cat", "usage", "rank", "custom_icon_id", "section_label"},
            {"id", "package_name", "class_name", "user", "shortcut_id", "launch_intents", "categories", "label", "original_label", "normalized_label", "flags", "icon", "icon_color", "original_icon", "original_icon_color", "time_stamp", "type", "fallback_app_id", "app_id", "usage", "icon_res", "long_label", "rank", "icon_not_badged", "custom_icon_id", "section_label"},
            {"id", "package_name", "class_name", "user", "time_stamp", "widget_id", "width", "height", "alignment", "label", "normalized_label", "flags", "section_label"},
            {"id", "type", "item_index", "upload_timestamp", "flags", "item_id", "item_type"},
            {"date", "time_zone_offset", "duration", "flags", "item_id", "item_type"},
            {"purchase_token", "sku", "purchase_time", "order_id", "jwt", "flags"},
            {"id", "icon_resource_name", "icon_package_name", "icon_class_name", "source_ippn", "launcher_ippn", "flags", "timestamp", "item_id", "item_type"},
            {"feed_type", "uuid", "flags", "creation_time", "last_trigger_time"},
            {"id", "key_hash", "channel_internal_id", "post_time", "reference_time", "removed_time", "time_zone_offset", "importance", "user_sentiment", "removal_reason", "category", "flags"},
            {"internal_id", "user", "package_name", "channel_id", "parent_channel_id", "channel_name"},
            {"type", "start_time", "duration", "time_zone_offset", "flags"},
            {"original_app_package_name", "similar_app_package_name", "similar_app_index", "flags", "timestamp"},
            {"internal_id", "package_name"},
            {"app_id", "start_time", "duration", "time_zone_offset", "flags"},
            {"question_type", "question_text", "question_reference", "response_data", "response_text", "timestamp", "time_zone_offset", "upload_timestamp", "flags"},
            {"id", "variant", "scale", "alphabet_scale"}};

    private volatile AppDao appDao;
    private volatile ShortcutDatabase shortcutDao;
    private volatile WidgetItemDao widgetDao;
    private volatile BatchDatabase notificationDao;
    private volatile CustomIconDao customIconDao;
    private volatile ActivityDao activityDao;
    private volatile SurveyDao surveyDao;
    private volatile FeedRepository feedDao;
    private volatile TimeSlotProvider launchDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                for (String sql : CREATE_STATEMENTS) {
                    SQLite.execSQL(connection, sql);
                }
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                for (int i = 0; i < TABLES.length; i++) {
                    TableInfo found = TableInfo.read(connection, TABLES[i]);
                    HashSet<String> expected = new HashSet<>(Arrays.asList(COLUMNS[i]));
                    if (!expected.equals(found.columns.keySet())) {
                        return new RoomOpenDelegate.ValidationResult(false, TABLES[i] + "\n Expected columns: " + expected + "\n Found: " + found.columns.keySet());
                    }
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }

    @Override
    public AppDao appDao() {
        if (appDao == null) {
            synchronized (this) {
                if (appDao == null) {
                    appDao = new AppDao(this);
                }
            }
        }
        return appDao;
    }

    @Override
    public ShortcutDatabase shortcutDao() {
        if (shortcutDao == null) {
            synchronized (this) {
                if (shortcutDao == null) {
                    shortcutDao = new ShortcutDatabase(this);
                }
            }
        }
        return shortcutDao;
    }

    @Override
    public WidgetItemDao widgetDao() {
        if (widgetDao == null) {
            synchronized (this) {
                if (widgetDao == null) {
                    widgetDao = new WidgetItemDao(this);
                }
            }
        }
        return widgetDao;
    }

    @Override
    public BatchDatabase notificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new BatchDatabase(this);
                }
            }
        }
        return notificationDao;
    }

    @Override
    public CustomIconDao customIconDao() {
        if (customIconDao == null) {
            synchronized (this) {
                if (customIconDao == null) {
                    customIconDao = new CustomIconDao(this);
                }
            }
        }
        return customIconDao;
    }

    @Override
    public ActivityDao activityDao() {
        if (activityDao == null) {
            synchronized (this) {
                if (activityDao == null) {
                    activityDao = new ActivityDao(this);
                }
            }
        }
        return activityDao;
    }

    @Override
    public SurveyDao surveyDao() {
        if (surveyDao == null) {
            synchronized (this) {
                if (surveyDao == null) {
                    surveyDao = new SurveyDao(this);
                }
            }
        }
        return surveyDao;
    }

    @Override
    public FeedRepository feedDao() {
        if (feedDao == null) {
            synchronized (this) {
                if (feedDao == null) {
                    feedDao = new FeedRepository(this);
                }
            }
        }
        return feedDao;
    }

    @Override
    public TimeSlotProvider launchDao() {
        if (launchDao == null) {
            synchronized (this) {
                if (launchDao == null) {
                    launchDao = new TimeSlotProvider(this);
                }
            }
        }
        return launchDao;
    }
}
