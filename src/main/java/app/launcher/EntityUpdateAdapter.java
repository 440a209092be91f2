/*
 * Binds one entity into a positional UPDATE statement, with kind choosing the table: 0 for App
 * rows, any other value for Shortcut rows. getUpdateSql and bindStatement must take the same
 * branch, because each bind index matches a placeholder position in the SQL. The entity id is
 * bound last, for the WHERE clause.
 */
package app.launcher;

public final class EntityUpdateAdapter extends BatchDatabaseKt {

   public final int kind;
   public final Object data;

   /**
    * data is cast to AppDatabase when kind is 0 and to ShortcutDatabase otherwise, so it must
    * match the kind.
    */
   public EntityUpdateAdapter(int i, Object obj) {
      super();
      this.kind = i;
      this.data = obj;
   }

   @Override
   public final void bindStatement(SqlStatement sqlStatement, Object obj) {
      switch(this.kind) {
         case 0:
            AppDetailRecord e = (AppDetailRecord)obj;
            sqlStatement.bindLong(1, e.id);
            // bindText takes the value before the index, the reverse of bindLong.
            sqlStatement.bindText(e.packageName, 2);
            sqlStatement.bindText(e.className, 3);
            sqlStatement.bindLong(4, e.user);
            sqlStatement.bindLong(5, e.flags);
            // Int fields such as iconColor widen to long before binding.
            sqlStatement.bindLong(6, (long)e.iconColor);
            sqlStatement.bindLong(7, e.versionCode);
            sqlStatement.bindLong(8, e.installDate);
            sqlStatement.bindLong(9, e.addedToDbDate);
            sqlStatement.bindLong(10, e.lastUpdatedDate);
            sqlStatement.bindLong(11, e.usage);
            sqlStatement.bindLong(12, (long)e.storeCat);
            sqlStatement.bindLong(13, (long)e.categories);
            sqlStatement.bindText(e.label, 14);
            String normalizedLabel = e.normalizedLabel.value;
            Catalog database = ((AppDatabase)data).catalog;
            sqlStatement.bindText(normalizedLabel, 15);
            sqlStatement.bindText(e.sectionLabel, 16);
            Long customIconId = e.customIconId;
            // A missing custom icon id is stored as SQL NULL rather than a number.
            if(customIconId == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindLong(17, customIconId.longValue());
            }

            // The id is bound a second time to the WHERE placeholder, so index 18 selects the row
            // and index 1 keeps its id; for id 42 both positions get 42.
            sqlStatement.bindLong(18, e.id);
            break;
         default:
            ItemData2 shortcut = (ItemData2)obj;
            sqlStatement.bindLong(1, shortcut.id);
            sqlStatement.bindText(shortcut.packageName, 2);
            String className = shortcut.className;
            // A shortcut may have no class name, which is then written as NULL.
            if(className == null) {
               sqlStatement.bindNull(3);
            } else {
               sqlStatement.bindText(className, 3);
            }

            sqlStatement.bindLong(4, shortcut.user);
            sqlStatement.bindText(shortcut.shortcutId, 5);
            sqlStatement.bindText(shortcut.launchIntents, 6);
            sqlStatement.bindText(shortcut.label, 7);
            String shortcutNormalizedLabel = shortcut.normalizedLabel.value;
            Catalog catalog = ((ShortcutDatabase)data).catalog;
            sqlStatement.bindText(shortcutNormalizedLabel, 8);
            sqlStatement.bindText(shortcut.sectionLabel, 9);
            sqlStatement.bindLong(10, shortcut.flags);
            sqlStatement.bindLong(11, (long)shortcut.type);
            sqlStatement.bindLong(12, shortcut.usage);
            Long shortcutCustomIconId = shortcut.customIconId;
            if(shortcutCustomIconId == null) {
               sqlStatement.bindNull(13);
            } else {
               sqlStatement.bindLong(13, shortcutCustomIconId.longValue());
            }

            // Index 14 is the WHERE placeholder, after the 13 SET columns.
            sqlStatement.bindLong(14, shortcut.id);
      }

   }

   @Override
   public final String getUpdateSql() {
      String s;
      switch(this.kind) {
         case 0:
            // OR ABORT makes SQLite stop this statement and undo its changes on a constraint
            // violation. The 17 SET placeholders plus the WHERE placeholder give 18 bind
            // positions.
            s = "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`store_cat` = ?,`categories` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`custom_icon_id` = ? WHERE `id` = ?";
            break;
         default:
            s = "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";
      }

      return s;
   }
}
