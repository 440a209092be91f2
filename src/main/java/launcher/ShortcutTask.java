package launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

// Runs one of several small actions, chosen by kind.
public final class ShortcutTask implements Action {

    /**
     * Selects the branch run() takes; it is fixed for the life of the object.
     */
    public final int kind;

    public ShortcutTask(int kind) {
        this.kind = kind;
    }

    public ShortcutTask(ShortcutDatabase database, int kind) {
        this.kind = kind;
    }

    /**
     * Reads every Shortcut row whose flags have bit 2 set into ShortcutRow objects. Column
     * positions are looked up by name once before the loop, because SELECT * gives no fixed order.
     * An empty result gives an empty list. The store is closed in finally even when a read throws.
     */
    private final Object loadPinnedShortcuts(Object o) throws Exception {
        DataStore store = ((SourceOpener) o).open("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
        try {
            int colId = StatementUtil.columnIndex(store, "id");
            int colPackageName = StatementUtil.columnIndex(store, "package_name");
            int colClassName = StatementUtil.columnIndex(store, "class_name");
            int colUser = StatementUtil.columnIndex(store, "user");
            int colShortcutId = StatementUtil.columnIndex(store, "shortcut_id");
            int colLaunchIntents = StatementUtil.columnIndex(store, "launch_intents");
            int colCategories = StatementUtil.columnIndex(store, "categories");
            int colLabel = StatementUtil.columnIndex(store, "label");
            int colOriginalLabel = StatementUtil.columnIndex(store, "original_label");
            int colNormalizedLabel = StatementUtil.columnIndex(store, "normalized_label");
            int colSectionLabel = StatementUtil.columnIndex(store, "section_label");
            int colFlags = StatementUtil.columnIndex(store, "flags");
            int colOriginalIcon = StatementUtil.columnIndex(store, "original_icon");
            int colTimeStamp = StatementUtil.columnIndex(store, "time_stamp");
            int colType = StatementUtil.columnIndex(store, "type");
            int colFallbackAppId = StatementUtil.columnIndex(store, "fallback_app_id");
            int colAppId = StatementUtil.columnIndex(store, "app_id");
            int colUsage = StatementUtil.columnIndex(store, "usage");
            int colIconRes = StatementUtil.columnIndex(store, "icon_res");
            int colLongLabel = StatementUtil.columnIndex(store, "long_label");
            int colRank = StatementUtil.columnIndex(store, "rank");
            int colCustomIconId = StatementUtil.columnIndex(store, "custom_icon_id");
            int colIcon = StatementUtil.columnIndex(store, "icon");
            int colIconNotBadged = StatementUtil.columnIndex(store, "icon_not_badged");
            int colOriginalIconColor = StatementUtil.columnIndex(store, "original_icon_color");
            int colIconColor = StatementUtil.columnIndex(store, "icon_color");

            ArrayList list = new ArrayList();
            while (store.next()) {
                int id = (int) store.getLong(colId);
                String packageName = store.getString(colPackageName);

                // class_name may be NULL, so it is checked before reading; the same pattern below
                // marks each other nullable column.
                String className = store.isNull(colClassName) ? null : store.getString(colClassName);

                long user = store.getLong(colUser);
                String shortcutId = store.getString(colShortcutId);

                String launchIntents = store.getString(colLaunchIntents);

                String categories = store.getString(colCategories);

                String label = store.getString(colLabel);

                String originalLabel = store.isNull(colOriginalLabel) ? null : store.getString(colOriginalLabel);

                String normalizedLabel = store.getString(colNormalizedLabel);
                // The normalized label is parsed into a SortableName here; the raw string is not
                // kept in the row.
                SortableName category = CategoryParser.parse(normalizedLabel);

                String sectionLabel = store.getString(colSectionLabel);

                int flags = (int) store.getLong(colFlags);

                byte[] originalIcon = store.isNull(colOriginalIcon) ? null : store.getBlob(colOriginalIcon);

                long timeStamp = store.getLong(colTimeStamp);
                int type = (int) store.getLong(colType);

                int fallbackAppId = (int) store.getLong(colFallbackAppId);
                int appId = (int) store.getLong(colAppId);

                int usage = (int) store.getLong(colUsage);

                String iconRes = store.isNull(colIconRes) ? null : store.getString(colIconRes);

                String longLabel = store.isNull(colLongLabel) ? null : store.getString(colLongLabel);

                int rank = (int) store.getLong(colRank);

                // custom_icon_id stays a boxed Long so that NULL can be told apart from 0.
                Long customIconId = store.isNull(colCustomIconId) ? null : (long) store.getLong(colCustomIconId);

                ShortcutRow row = new ShortcutRow(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);

                // These four columns are set after construction, not passed to the constructor;
                // icon and icon_not_badged may be NULL.
                row.icon = store.isNull(colIcon) ? null : store.getBlob(colIcon);
                row.iconNotBadged = store.isNull(colIconNotBadged) ? null : store.getBlob(colIconNotBadged);
                row.originalIconColor = (int) store.getLong(colOriginalIconColor);
                row.iconColor = (int) store.getLong(colIconColor);
                list.add(row);
            }
            return list;
        } finally {
            store.close();
        }
    }

    @Override
    public final Object run(Object o) {
        try {
            Unit unit = Unit.INSTANCE;

            int intVal = 0;

            // Each kind reads o as a different type, so a caller must pass the type that kind
            // casts to, or a ClassCastException is thrown and rethrown. Kinds not listed here fall
            // out of the switch and treat o as a ServiceRegistry.
            switch (kind) {
                case 0: {
                    // Random value in [65536, Integer.MAX_VALUE)
                    return AbstractRandom.IMPL.nextInt(2147418112) + 65536;
                }
                case 1: {
                    // True only when o is null.
                    return Boolean.valueOf(o == null);
                }
                case 2: {
                    BottomSheetBuilder bsb = (BottomSheetBuilder) o;
                    Context context = bsb.context;
                    bsb.setTitle(context.getText(R.string.almost_done), null);
                    Dialogs.addMessage$default(bsb, context.getText(R.string.set_default_launcher_dialog_description), false, 14);

                    Dialogs.addActionButton$default(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_new_home_title), context.getText(R.string.set_default_launcher_dialog_new_home_description), bsb.createNumberedItem(R.drawable.ic_ip_act_home), null, false, 880);

                    Dialogs.addActionButton$default(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_launch_apps_title), context.getText(R.string.set_default_launcher_dialog_launch_apps_description), bsb.createNumberedItem(R.drawable.ic_ip_act_launch), null, false, 880);

                    Dialogs.addActionButton$default(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), bsb.createNumberedItem(R.drawable.ic_ip_act_replay), null, false, 880);

                    Dialogs.showHint$default(bsb, context.getText(R.string.button_set_as_default), null, 6);
                    bsb.addSecondaryButton(context.getText(R.string.button_i_am_unsure), null);
                    return unit;
                }
                case 3: {
                    // Fills the follow-up sheet shown for the unsure choice: a reminder row, the
                    // revert row, the hint, and a "not now" secondary button.
                    BottomSheetBuilder bottomSheetBuilder2 = (BottomSheetBuilder) o;
                    Context context = bottomSheetBuilder2.context;
                    bottomSheetBuilder2.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                    Dialogs.addMessage$default(bottomSheetBuilder2, context.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);

                    Dialogs.addActionButton$default(bottomSheetBuilder2, new Object(), context.getText(R.string.get_a_reminder), context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_bell), null, false, 880);

                    Dialogs.addActionButton$default(bottomSheetBuilder2, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_replay), null, false, 880);

                    Dialogs.showHint$default(bottomSheetBuilder2, context.getText(R.string.button_set_as_default), null, 6);
                    bottomSheetBuilder2.addSecondaryButton(context.getText(R.string.button_not_now), null);
                    return unit;
                }
                case 4: {
                    // Adds one vibration primitive with scale 0.1, primitive id 3 and delay 0.
                    VibrationPlayer vibrationPlayer = (VibrationPlayer) o;
                    vibrationPlayer.addPrimitive(0.1f, 3, 0);
                    return unit;
                }
                case 5: {
                    // Only the listed columns are read, so the indexes 0 to 12 below follow this
                    // SELECT list by position. Adding or reordering a column here means shifting
                    // every index after it.
                    DataStore store = ((SourceOpener) o).open("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        ArrayList list4 = new ArrayList();
                        while (store.next()) {
                            int id = (int) store.getLong(0);
                            String packageName = store.getString(1);

                            String className = store.isNull(2) ? null : store.getString(2);

                            long user = store.getLong(3);
                            String shortcutId = store.getString(4);

                            String launchIntents = store.getString(5);

                            String label = store.getString(6);

                            String normalizedLabel = store.getString(7);
                            SortableName category = CategoryParser.parse(normalizedLabel);

                            String sectionLabel = store.getString(8);

                            int flags = (int) store.getLong(9);
                            int type = (int) store.getLong(10);

                            int usage = (int) store.getLong(11);

                            Long customIconId = store.isNull(12) ? null : (long) store.getLong(12);

                            ItemData2 itemData2 = new ItemData2(id, packageName, className, user, shortcutId, launchIntents, label, category, sectionLabel, flags, type, usage, customIconId);
                            list4.add(itemData2);
                        }
                        return list4;
                    } finally {
                        store.close();
                    }
                }
                case 6: {
                    // The parameter index is 1-based; it binds type 0, so only ids of type-0
                    // shortcuts are listed.
                    DataStore store5 = ((SourceOpener) o).open("SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        store5.bindLong(1, 0);
                        ArrayList list5 = new ArrayList();
                        while (store5.next()) {
                            Integer id = Integer.valueOf((int) store5.getLong(0));
                            list5.add(id);
                        }
                        return list5;
                    } finally {
                        store5.close();
                    }
                }
                case 7: {
                    // Shortcuts with flag bit 4 set come first; within each group the order is by
                    // rank, lowest first.
                    DataStore store6 = ((SourceOpener) o).open("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        int colId = StatementUtil.columnIndex(store6, "id");
                        int colPackageName = StatementUtil.columnIndex(store6, "package_name");
                        int colClassName = StatementUtil.columnIndex(store6, "class_name");
                        int colUser = StatementUtil.columnIndex(store6, "user");
                        int colShortcutId = StatementUtil.columnIndex(store6, "shortcut_id");
                        int colLaunchIntents = StatementUtil.columnIndex(store6, "launch_intents");
                        int colCategories = StatementUtil.columnIndex(store6, "categories");
                        int colLabel = StatementUtil.columnIndex(store6, "label");
                        int colOriginalLabel = StatementUtil.columnIndex(store6, "original_label");
                        int colNormalizedLabel = StatementUtil.columnIndex(store6, "normalized_label");
                        int colSectionLabel = StatementUtil.columnIndex(store6, "section_label");
                        int colFlags = StatementUtil.columnIndex(store6, "flags");
                        int colOriginalIcon = StatementUtil.columnIndex(store6, "original_icon");
                        int colTimeStamp = StatementUtil.columnIndex(store6, "time_stamp");
                        int colType = StatementUtil.columnIndex(store6, "type");
                        int colFallbackAppId = StatementUtil.columnIndex(store6, "fallback_app_id");
                        int colAppId = StatementUtil.columnIndex(store6, "app_id");
                        int colUsage = StatementUtil.columnIndex(store6, "usage");
                        int colIconRes = StatementUtil.columnIndex(store6, "icon_res");
                        int colLongLabel = StatementUtil.columnIndex(store6, "long_label");
                        int colRank = StatementUtil.columnIndex(store6, "rank");
                        int colCustomIconId = StatementUtil.columnIndex(store6, "custom_icon_id");
                        int colIcon = StatementUtil.columnIndex(store6, "icon");
                        int colIconNotBadged = StatementUtil.columnIndex(store6, "icon_not_badged");
                        int colOriginalIconColor = StatementUtil.columnIndex(store6, "original_icon_color");
                        int colIconColor = StatementUtil.columnIndex(store6, "icon_color");

                        ArrayList list = new ArrayList();
                        while (store6.next()) {
                            int id = (int) store6.getLong(colId);
                            String packageName = store6.getString(colPackageName);

                            String className = store6.isNull(colClassName) ? null : store6.getString(colClassName);

                            long user = store6.getLong(colUser);
                            String shortcutId = store6.getString(colShortcutId);

                            String launchIntents = store6.getString(colLaunchIntents);

                            String categories = store6.getString(colCategories);

                            String label = store6.getString(colLabel);

                            String originalLabel = store6.isNull(colOriginalLabel) ? null : store6.getString(colOriginalLabel);

                            String normalizedLabel = store6.getString(colNormalizedLabel);
                            SortableName category = CategoryParser.parse(normalizedLabel);

                            String sectionLabel = store6.getString(colSectionLabel);

                            int flags = (int) store6.getLong(colFlags);

                            byte[] originalIcon = store6.isNull(colOriginalIcon) ? null : store6.getBlob(colOriginalIcon);

                            long timeStamp = store6.getLong(colTimeStamp);
                            int type = (int) store6.getLong(colType);

                            int fallbackAppId = (int) store6.getLong(colFallbackAppId);
                            int appId = (int) store6.getLong(colAppId);

                            int usage = (int) store6.getLong(colUsage);

                            String iconRes = store6.isNull(colIconRes) ? null : store6.getString(colIconRes);

                            String longLabel = store6.isNull(colLongLabel) ? null : store6.getString(colLongLabel);

                            int rank = (int) store6.getLong(colRank);

                            Long customIconId = store6.isNull(colCustomIconId) ? null : (long) store6.getLong(colCustomIconId);

                            ShortcutRow row = new ShortcutRow(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);

                            row.icon = store6.isNull(colIcon) ? null : store6.getBlob(colIcon);
                            row.iconNotBadged = store6.isNull(colIconNotBadged) ? null : store6.getBlob(colIconNotBadged);
                            row.originalIconColor = (int) store6.getLong(colOriginalIconColor);
                            row.iconColor = (int) store6.getLong(colIconColor);
                            list.add(row);
                        }
                        return list;
                    } finally {
                        store6.close();
                    }
                }
                case 8: {
                    // The same read as kind 7's row mapping, but filtered on flag bit 2 instead of
                    // type 0, with no ORDER BY.
                    return loadPinnedShortcuts(o);
                }
                case 9: {
                    // The indexes 0 to 5 below follow this SELECT list by position.
                    DataStore store7 = ((SourceOpener) o).open("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (store7.next()) {
                            store7.getLong(0);
                            String shortcutId = store7.getString(1);

                            long timeStamp = store7.getLong(2);
                            String packageName = store7.getString(3);
                            long user = store7.getLong(4);
                            int flags = (int) store7.getLong(5);

                            // The constructor's argument order differs from the column order:
                            // flags, time stamp, user, shortcut id, package name.
                            ShortcutItem item = new ShortcutItem(flags, timeStamp, user, shortcutId, packageName);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        store7.close();
                    }
                }
                case 10: {
                    // For a statement with no result rows, next() is the call that runs it;
                    // close() in finally releases the statement even if the delete fails.
                    DataStore store8 = ((SourceOpener) o).open("DELETE FROM Shortcut");
                    try {
                        store8.next();
                        return unit;
                    } finally {
                        store8.close();
                    }
                }
                case 11: {
                    String str = (String) o;

                    // A newline inside the string is rejected with an EntityException, because
                    // newline is the separator the message names; the string is returned as given
                    // only when it has none.
                    if (AliasUtils.contains(str, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }

                    return str;
                }
                case 12: {
                    Intent intent = (Intent) o;
                    String uri = intent.toUri(0);

                    // The intent is turned into a URI string with flags 0, and the same newline
                    // rule as kind 11 applies: a URI holding "\n" throws instead of being
                    // returned.
                    if (AliasUtils.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }

                    return uri;
                }
                case 13: {
                    DataStore store9 = ((SourceOpener) o).open("SELECT COUNT(*) FROM SimilarApp");
                    try {
                        // COUNT(*) always yields one row, but if next() returns false the result
                        // falls back to 0.
                        return store9.next() ? (int) store9.getLong(0) : intVal;
                    } finally {
                        store9.close();
                    }
                }
                case 14: {
                    // Clears SimilarApp the same way kind 10 clears Shortcut: next() runs the
                    // statement and the store is closed in finally.
                    DataStore store10 = ((SourceOpener) o).open("DELETE FROM SimilarApp");
                    try {
                        store10.next();
                        return unit;
                    } finally {
                        store10.close();
                    }
                }
                case 15: {
                    Byte b3 = (Byte) o;
                    b3.byteValue();
                    // %02x always yields two lowercase hex digits: 10 gives "0a". For a Byte,
                    // Formatter adds 256 to a negative value first, so -1 gives "ff", not
                    // "ffffffff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
                }
                case 16: {
                    String str = (String) o;
                    return AliasUtils.isEmpty(str) ? str.length() < 4 ? "    " : str : "    ".concat(str);
                }
                case 17: {
                    View view = (View) o;
                    return unit;
                }
                case 18: {
                    ItemInfo itemInfo = (ItemInfo) o;
                    return itemInfo.title;
                }
                case 19: {
                    DialogBuilder dialogBuilder = (DialogBuilder) o;
                    // Sets the notification summary title and a text span for the case where no
                    // notification qualifies, with an okay button.
                    dialogBuilder.setTitle(dialogBuilder.activity.getText(R.string.notification_summary));
                    Dialogs.setTitleAndIcon$default(dialogBuilder, DialogActions.updateTextSpan(dialogBuilder.activity, R.string.notification_summary_no_eligible_notifications_info, dialogBuilder, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                case 20: {
                    DialogBuilder dialogBuilder2 = (DialogBuilder) o;
                    BaseLauncherActivity activity = dialogBuilder2.activity;

                    // Sets a thank-you title with a heart icon, then the survey thank-you text
                    // with an okay button.
                    dialogBuilder2.setTitle(activity.getText(R.string.thank_you));
                    Dialogs.scheduleUpdate(dialogBuilder2, R.drawable.ic_ip_act_heart, 2);

                    Dialogs.setTitleAndIcon$default(dialogBuilder2, DialogActions.updateTextSpan(activity, R.string.survey_thank_you, dialogBuilder2, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                case 21: {
                    // Builds "text (suffix): details". For example, text "Mail", suffix "Work" and
                    // details "Inbox" give "Mail (Work): Inbox". A null suffix drops the brackets
                    // and a null details text drops the colon part.
                    LabelHolder labelHolder = (LabelHolder) o;

                    StringBuilder sb = new StringBuilder();
                    LabelPair labelPair = labelHolder.label;
                    sb.append(labelPair.text);
                    CharSequence charSequence = labelPair.suffix;
                    if (charSequence != null) {
                        sb.append(" (");
                        sb.append(charSequence);
                        sb.append(")");
                    }
                    ShortcutDetails details = labelHolder.details;
                    if (details.text != null) {
                        sb.append(": ");
                        sb.append(details.text);
                    }
                    return sb.toString();
                }
                case 22: {
                    VibrationPlayer vibrationPlayer2 = (VibrationPlayer) o;
                    final ThemesCompanion themesCompanion2 = ThemesActivity.Companion;
                    // Same call as kind 4 but with scale 0.5 and primitive id 7.
                    vibrationPlayer2.addPrimitive(0.5f, 7, 0);
                    return unit;
                }
                case 23: {
                    Context context = (Context) o;
                    return null;
                }
                case 24: {
                    PageTransition pageTransition2 = (PageTransition) o;
                    // True only for mode 5; kind 25 makes the same test.
                    boolean z = pageTransition2.mode == 5;
                    return Boolean.valueOf(z);
                }
                case 25: {
                    PageTransition pageTransition3 = (PageTransition) o;
                    boolean z = pageTransition3.mode == 5;
                    return Boolean.valueOf(z);
                }
                case 26: {
                    PageTransition pageTransition4 = (PageTransition) o;
                    // True only when the transition's type is 1.
                    boolean z = pageTransition4.type == 1;
                    return Boolean.valueOf(z);
                }
                case 27: {
                    // Advances the store by one row and reports whether a row was there; the store
                    // is not closed here, so the caller keeps ownership of it.
                    return Boolean.valueOf(((DataStore) o).next());
                }
                case 28: {
                    // Collects column 0 of every remaining row as an int id. The store is not
                    // closed here; the caller still owns it.
                    DataStore store13 = (DataStore) o;

                    IntList ids = new IntList();
                    while (store13.next()) {
                        int id = (int) store13.getLong(0);
                        ids.add(id);
                    }
                    return IntLists.convert(ids);
                }
            }

            // Registers the service bindings.
            ServiceRegistry registry = (ServiceRegistry) o;

            InstanceFactory instanceFactory2 = new InstanceFactory(8);
            Binding binding = new Binding(TypeKeys.of(UpdateTipManager.class), instanceFactory2, 1);
            BindingEntry bindingEntry = new BindingEntry(binding, 0);
            registry.addEntry(bindingEntry);

            InstanceFactory instanceFactory3 = new InstanceFactory(19);
            Binding binding2 = new Binding(TypeKeys.of(ChunkReader.class), instanceFactory3, 1);
            BindingEntry bindingEntry2 = new BindingEntry(binding2, 0);
            registry.addEntry(bindingEntry2);

            SetBuilder setBuilder = new SetBuilder(6);
            CommandKey commandKey = new CommandKey(19);
            Binding commandFactory = new Binding(TypeKeys.of(ErrorHandler.class), commandKey, 1);
            BindingEntry bindingEntry3 = WorkUtils.createAndConsumeCopy(commandFactory, registry);
            RegistrationEntry centralEntry = new RegistrationEntry(registry, bindingEntry3);
            RegistryUtil.register(centralEntry, setBuilder);

            SetBuilder setBuilder2 = new SetBuilder(1);
            CommandKey commandKey2 = new CommandKey(20);
            Binding commandFactory2 = new Binding(TypeKeys.of(BackupRestorer.class), commandKey2, 1);
            BindingEntry bindingEntry4 = WorkUtils.createAndConsumeCopy(commandFactory2, registry);
            RegistrationEntry centralEntry2 = new RegistrationEntry(registry, bindingEntry4);
            RegistryUtil.register(centralEntry2, setBuilder2);

            InstanceFactory instanceFactory4 = new InstanceFactory(22);
            Binding binding3 = new Binding(TypeKeys.of(ShortcutTypeD.class), instanceFactory4, 1);
            BindingEntry bindingEntry5 = new BindingEntry(binding3, 0);
            registry.addEntry(bindingEntry5);

            InstanceFactory instanceFactory5 = new InstanceFactory(23);
            Binding binding4 = new Binding(TypeKeys.of(ShortcutTypeE.class), instanceFactory5, 1);
            BindingEntry bindingEntry6 = new BindingEntry(binding4, 0);
            registry.addEntry(bindingEntry6);

            InstanceFactory instanceFactory6 = new InstanceFactory(24);
            Binding binding5 = new Binding(TypeKeys.of(ShortcutTypeF.class), instanceFactory6, 1);
            BindingEntry bindingEntry7 = new BindingEntry(binding5, 0);
            registry.addEntry(bindingEntry7);

            InstanceFactory instanceFactory7 = new InstanceFactory(25);
            Binding binding6 = new Binding(TypeKeys.of(AlarmReceiver.class), instanceFactory7, 1);
            BindingEntry bindingEntry8 = new BindingEntry(binding6, 0);
            registry.addEntry(bindingEntry8);

            InstanceFactory instanceFactory8 = new InstanceFactory(26);
            Binding binding7 = new Binding(TypeKeys.of(DeviceConfig.class), instanceFactory8, 1);
            BindingEntry bindingEntry9 = new BindingEntry(binding7, 0);
            registry.addEntry(bindingEntry9);

            InstanceFactory instanceFactory9 = new InstanceFactory(27);
            Binding binding8 = new Binding(TypeKeys.of(BackupAgent.class), instanceFactory9, 1);
            BindingEntry bindingEntry10 = new BindingEntry(binding8, 0);
            registry.addEntry(bindingEntry10);

            InstanceFactory instanceFactory10 = new InstanceFactory(28);
            Binding binding9 = new Binding(TypeKeys.of(ListenerAccessMonitor.class), instanceFactory10, 1);
            BindingEntry bindingEntry11 = new BindingEntry(binding9, 0);
            registry.addEntry(bindingEntry11);

            CommandKey commandKey3 = new CommandKey(28);
            Binding commandFactory3 = new Binding(TypeKeys.of(IconLoader5.class), commandKey3, 1);
            BindingEntry bindingEntry12 = new BindingEntry(commandFactory3, 0);
            registry.addEntry(bindingEntry12);

            CommandKey commandKey4 = new CommandKey(29);
            Binding commandFactory4 = new Binding(TypeKeys.of(DebugOptions.class), commandKey4, 1);
            BindingEntry bindingEntry13 = new BindingEntry(commandFactory4, 0);
            registry.addEntry(bindingEntry13);

            InstanceFactory instanceFactory11 = new InstanceFactory(0);
            Binding binding10 = new Binding(TypeKeys.of(SupportMailer.class), instanceFactory11, 1);
            BindingEntry bindingEntry14 = new BindingEntry(binding10, 0);
            registry.addEntry(bindingEntry14);

            SetBuilder setBuilder3 = new SetBuilder(2);
            CommandKey commandKey5 = new CommandKey(21);
            Binding commandFactory5 = new Binding(TypeKeys.of(UsageBreakerController.class), commandKey5, 1);
            BindingEntry bindingEntry15 = WorkUtils.createAndConsumeCopy(commandFactory5, registry);
            RegistrationEntry centralEntry3 = new RegistrationEntry(registry, bindingEntry15);
            RegistryUtil.register(centralEntry3, setBuilder3);

            InstanceFactory instanceFactory12 = new InstanceFactory(1);
            Binding binding11 = new Binding(TypeKeys.of(BillingQuerier.class), instanceFactory12, 1);
            BindingEntry bindingEntry16 = new BindingEntry(binding11, 0);
            registry.addEntry(bindingEntry16);

            SetBuilder setBuilder4 = new SetBuilder(3);
            CommandKey commandKey6 = new CommandKey(22);
            Binding commandFactory6 = new Binding(TypeKeys.of(SleepSurveyChecker.class), commandKey6, 1);
            BindingEntry bindingEntry17 = WorkUtils.createAndConsumeCopy(commandFactory6, registry);
            RegistrationEntry centralEntry4 = new RegistrationEntry(registry, bindingEntry17);
            RegistryUtil.register(centralEntry4, setBuilder4);

            InstanceFactory instanceFactory13 = new InstanceFactory(2);
            Binding binding12 = new Binding(TypeKeys.of(UsageBreakerSurvey.class), instanceFactory13, 1);
            BindingEntry bindingEntry18 = new BindingEntry(binding12, 0);
            registry.addEntry(bindingEntry18);

            HelpLinkHandler linkHandler = new HelpLinkHandler(10);
            Binding binding13 = new Binding(TypeKeys.of(AppActionsListener.class), linkHandler, 1);
            BindingEntry bindingEntry19 = new BindingEntry(binding13, 0);
            registry.addEntry(bindingEntry19);

            InstanceFactory instanceFactory14 = new InstanceFactory(3);
            Binding binding14 = new Binding(TypeKeys.of(ShortcutSettings.class), instanceFactory14, 1);
            BindingEntry bindingEntry20 = new BindingEntry(binding14, 0);
            registry.addEntry(bindingEntry20);

            SetBuilder setBuilder5 = new SetBuilder(4);
            CommandKey commandKey7 = new CommandKey(23);
            Binding commandFactory7 = new Binding(TypeKeys.of(WeatherRepository2.class), commandKey7, 1);
            BindingEntry bindingEntry21 = WorkUtils.createAndConsumeCopy(commandFactory7, registry);
            RegistrationEntry centralEntry5 = new RegistrationEntry(registry, bindingEntry21);
            RegistryUtil.register(centralEntry5, setBuilder5);

            HelpLinkHandler linkHandler2 = new HelpLinkHandler(11);
            Binding binding17 = new Binding(TypeKeys.of(ModelHolder.class), linkHandler2, 1);
            BindingEntry bindingEntry22 = new BindingEntry(binding17, 0);
            registry.addEntry(bindingEntry22);

            HelpLinkHandler linkHandler3 = new HelpLinkHandler(12);
            Binding binding18 = new Binding(TypeKeys.of(AppComponents3.class), linkHandler3, 1);
            BindingEntry bindingEntry23 = new BindingEntry(binding18, 0);
            registry.addEntry(bindingEntry23);

            InstanceFactory instanceFactory15 = new InstanceFactory(4);
            Binding binding19 = new Binding(TypeKeys.of(WellbeingInitiativeController.class), instanceFactory15, 1);
            BindingEntry bindingEntry24 = new BindingEntry(binding19, 0);
            registry.addEntry(bindingEntry24);

            SetBuilder setBuilder6 = new SetBuilder(5);
            CommandKey commandKey8 = new CommandKey(24);
            Binding commandFactory8 = new Binding(TypeKeys.of(IconLoader3.class), commandKey8, 1);
            BindingEntry bindingEntry25 = WorkUtils.createAndConsumeCopy(commandFactory8, registry);
            RegistrationEntry centralEntry6 = new RegistrationEntry(registry, bindingEntry25);
            RegistryUtil.register(centralEntry6, setBuilder6);

            HelpLinkHandler linkHandler4 = new HelpLinkHandler(13);
            Binding binding20 = new Binding(TypeKeys.of(DispatchOwner.class), linkHandler4, 1);
            BindingEntry bindingEntry26 = new BindingEntry(binding20, 0);
            registry.addEntry(bindingEntry26);

            HelpLinkHandler linkHandler5 = new HelpLinkHandler(14);
            Binding binding21 = new Binding(TypeKeys.of(PermissionChecker.class), linkHandler5, 1);
            BindingEntry bindingEntry27 = new BindingEntry(binding21, 0);
            registry.addEntry(bindingEntry27);

            InstanceFactory instanceFactory16 = new InstanceFactory(5);
            Binding binding22 = new Binding(TypeKeys.of(IconLoaderService.class), instanceFactory16, 1);
            BindingEntry bindingEntry28 = new BindingEntry(binding22, 0);
            registry.addEntry(bindingEntry28);

            InstanceFactory instanceFactory17 = new InstanceFactory(6);
            Binding binding23 = new Binding(TypeKeys.of(IconPackSuspendAction.class), instanceFactory17, 1);
            BindingEntry bindingEntry29 = new BindingEntry(binding23, 0);
            registry.addEntry(bindingEntry29);

            InstanceFactory instanceFactory18 = new InstanceFactory(7);
            Binding binding24 = new Binding(TypeKeys.of(Notifications.class), instanceFactory18, 1);
            BindingEntry bindingEntry30 = new BindingEntry(binding24, 0);
            registry.addEntry(bindingEntry30);

            InstanceFactory instanceFactory19 = new InstanceFactory(9);
            Binding binding25 = new Binding(TypeKeys.of(ScreenStackController.class), instanceFactory19, 1);
            BindingEntry bindingEntry31 = new BindingEntry(binding25, 0);
            registry.addEntry(bindingEntry31);

            InstanceFactory instanceFactory20 = new InstanceFactory(10);
            Binding binding26 = new Binding(TypeKeys.of(ContinuationOwner.class), instanceFactory20, 1);
            BindingEntry bindingEntry32 = new BindingEntry(binding26, 0);
            registry.addEntry(bindingEntry32);

            HelpLinkHandler linkHandler6 = new HelpLinkHandler(15);
            Binding binding27 = new Binding(TypeKeys.of(AudioTaskF.class), linkHandler6, 1);
            BindingEntry bindingEntry33 = new BindingEntry(binding27, 0);
            registry.addEntry(bindingEntry33);

            SetBuilder setBuilder7 = new SetBuilder(7);
            CommandKey commandKey9 = new CommandKey(25);
            Binding commandFactory9 = new Binding(TypeKeys.of(SupportLinks.class), commandKey9, 1);
            BindingEntry bindingEntry34 = WorkUtils.createAndConsumeCopy(commandFactory9, registry);
            RegistrationEntry centralEntry7 = new RegistrationEntry(registry, bindingEntry34);
            RegistryUtil.register(centralEntry7, setBuilder7);

            SetBuilder setBuilder8 = new SetBuilder(8);
            CommandKey commandKey10 = new CommandKey(26);
            Binding commandFactory10 = new Binding(TypeKeys.of(ShortcutWriter.class), commandKey10, 1);
            BindingEntry bindingEntry35 = WorkUtils.createAndConsumeCopy(commandFactory10, registry);
            RegistrationEntry centralEntry8 = new RegistrationEntry(registry, bindingEntry35);
            RegistryUtil.register(centralEntry8, setBuilder8);

            InstanceFactory instanceFactory21 = new InstanceFactory(11);
            Binding binding28 = new Binding(TypeKeys.of(ShortcutSorter.class), instanceFactory21, 1);
            BindingEntry bindingEntry36 = new BindingEntry(binding28, 0);
            registry.addEntry(bindingEntry36);

            InstanceFactory instanceFactory22 = new InstanceFactory(12);
            Binding binding29 = new Binding(TypeKeys.of(ShortcutFilter.class), instanceFactory22, 1);
            BindingEntry bindingEntry37 = new BindingEntry(binding29, 0);
            registry.addEntry(bindingEntry37);

            SetBuilder setBuilder9 = new SetBuilder(9);
            CommandKey commandKey11 = new CommandKey(27);
            Binding commandFactory11 = new Binding(TypeKeys.of(ProPurchaseManager.class), commandKey11, 1);
            BindingEntry bindingEntry38 = WorkUtils.createAndConsumeCopy(commandFactory11, registry);
            RegistrationEntry centralEntry9 = new RegistrationEntry(registry, bindingEntry38);
            RegistryUtil.register(centralEntry9, setBuilder9);

            InstanceFactory instanceFactory23 = new InstanceFactory(13);
            Binding binding30 = new Binding(TypeKeys.of(ShortcutSelector.class), instanceFactory23, 1);
            BindingEntry bindingEntry39 = new BindingEntry(binding30, 0);
            registry.addEntry(bindingEntry39);

            SetBuilder setBuilder10 = new SetBuilder(10);
            CommandKey commandKey12 = new CommandKey(15);
            Binding presenterBinding = new Binding(TypeKeys.of(DefaultLauncherPresenter.class), commandKey12, 1);
            // Unlike the other grouped bindings, this one is both added directly with addEntry and
            // then registered into its set with the same entry.
            BindingEntry bindingEntry40 = new BindingEntry(presenterBinding, 0);
            registry.addEntry(bindingEntry40);
            RegistrationEntry centralEntry10 = new RegistrationEntry(registry, bindingEntry40);
            RegistryUtil.register(centralEntry10, setBuilder10);

            SetBuilder setBuilder11 = new SetBuilder(11);
            CommandKey commandKey13 = new CommandKey(16);
            Binding commandFactory12 = new Binding(TypeKeys.of(ShortcutOrderer.class), commandKey13, 1);
            BindingEntry bindingEntry42 = WorkUtils.createAndConsumeCopy(commandFactory12, registry);
            RegistrationEntry centralEntry11 = new RegistrationEntry(registry, bindingEntry42);
            RegistryUtil.register(centralEntry11, setBuilder11);

            SetBuilder setBuilder12 = new SetBuilder(12);
            CommandKey commandKey14 = new CommandKey(17);
            Binding commandFactory13 = new Binding(TypeKeys.of(ShortcutVisibility.class), commandKey14, 1);
            BindingEntry bindingEntry43 = WorkUtils.createAndConsumeCopy(commandFactory13, registry);
            RegistrationEntry centralEntry12 = new RegistrationEntry(registry, bindingEntry43);
            RegistryUtil.register(centralEntry12, setBuilder12);

            InstanceFactory instanceFactory24 = new InstanceFactory(14);
            Binding binding31 = new Binding(TypeKeys.of(PreferenceStore.class), instanceFactory24, 1);
            BindingEntry bindingEntry44 = new BindingEntry(binding31, 0);
            registry.addEntry(bindingEntry44);

            InstanceFactory instanceFactory25 = new InstanceFactory(15);
            Binding binding32 = new Binding(TypeKeys.of(DefaultLauncherReminder.class), instanceFactory25, 1);
            BindingEntry bindingEntry45 = new BindingEntry(binding32, 0);
            registry.addEntry(bindingEntry45);

            InstanceFactory instanceFactory26 = new InstanceFactory(16);
            Binding binding33 = new Binding(TypeKeys.of(DiscoverySurveyChecker.class), instanceFactory26, 1);
            BindingEntry bindingEntry46 = new BindingEntry(binding33, 0);
            registry.addEntry(bindingEntry46);

            InstanceFactory instanceFactory27 = new InstanceFactory(17);
            Binding binding34 = new Binding(TypeKeys.of(SurveyPolicy.class), instanceFactory27, 1);
            BindingEntry bindingEntry47 = new BindingEntry(binding34, 0);
            registry.addEntry(bindingEntry47);

            SetBuilder setBuilder13 = new SetBuilder(0);
            CommandKey commandKey15 = new CommandKey(18);
            Binding commandFactory14 = new Binding(TypeKeys.of(AttachFailureReporter.class), commandKey15, 1);
            BindingEntry bindingEntry48 = WorkUtils.createAndConsumeCopy(commandFactory14, registry);
            RegistrationEntry centralEntry13 = new RegistrationEntry(registry, bindingEntry48);
            RegistryUtil.register(centralEntry13, setBuilder13);

            InstanceFactory instanceFactory28 = new InstanceFactory(18);
            Binding binding35 = new Binding(TypeKeys.of(ShortcutPreview.class), instanceFactory28, 1);
            BindingEntry bindingEntry49 = new BindingEntry(binding35, 0);
            registry.addEntry(bindingEntry49);

            InstanceFactory instanceFactory29 = new InstanceFactory(20);
            Binding binding36 = new Binding(TypeKeys.of(ShortcutTheme.class), instanceFactory29, 1);
            BindingEntry bindingEntry50 = new BindingEntry(binding36, 0);
            registry.addEntry(bindingEntry50);

            InstanceFactory instanceFactory30 = new InstanceFactory(21);
            Binding binding37 = new Binding(TypeKeys.of(ShortcutAnimator.class), instanceFactory30, 1);
            BindingEntry bindingEntry51 = new BindingEntry(binding37, 0);
            registry.addEntry(bindingEntry51);

            // Returns the unit value, the result used for every kind that is run only for its side
            // effects.
            return unit;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
        // leaves run() unchanged and unwrapped. The RuntimeException return type only lets callers
        // write "throw rethrow(th)" so the compiler sees the branch end; the method itself never
        // returns.
        throw (T) thrown;
    }
}
