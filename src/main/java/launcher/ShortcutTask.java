/*
 * Runs one of many unrelated actions, picked by the kind fixed at construction. The actions
 * include reading, counting or deleting Shortcut and SimilarApp rows over a SQLiteConnection,
 * filling bottom-sheet and dialog builders, adding vibration primitives, and small string,
 * formatting and predicate helpers. Any kind outside 0 to 28 instead registers singleton bindings
 * into a Koin Module. The type the argument must have depends entirely on kind, so each caller
 * must pass the object its kind expects; a mismatch fails with ClassCastException. Every
 * throwable, including the checked Exception from loadPinnedShortcuts, leaves invoke unchanged
 * through rethrow.
 */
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
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;
import app.launcher.AppComponents3;
import app.launcher.AttachFailureReporter;
import app.launcher.BackupRestorer;
import app.launcher.DefaultLauncherReminder;
import app.launcher.DialogBuilder;
import app.launcher.DiscoverySurveyChecker;
import app.launcher.ErrorHandler;
import app.launcher.HelpLinkHandler;
import app.launcher.IconLoader3;
import app.launcher.IconLoader5;
import app.launcher.InstanceFactory;
import app.launcher.ScreenStackController;
import app.launcher.ShortcutItem;
import app.launcher.ShortcutPreview;
import app.launcher.ShortcutSelector;
import app.launcher.ShortcutTypeD;
import app.launcher.SleepSurveyChecker;
import app.launcher.SupportLinks;
import app.launcher.SurveyPolicy;
import app.launcher.UpdateTipManager;
import app.launcher.UsageBreakerController;
import app.launcher.UsageBreakerSurvey;
import app.launcher.VibrationPlayer;
import app.launcher.WeatherRepository2;
import app.launcher.WellbeingInitiativeController;
import app.launcher.WorkUtils;
import app.launcher.*;
import app.launcher.Dialogs;
import app.launcher.DialogActions;
import kotlin.jvm.functions.Function1;

// Runs one of several small actions, chosen by kind.
public final class ShortcutTask implements Function1 {

    /**
     * The branch selector read on every invoke call. Being final, it makes one instance always
     * perform the same action. Values 0 through 28 match a switch case, and every other value,
     * negative ones included, falls through to the Koin registration block.
     */
    public final int kind;

    /**
     * Creates a task for one kind. Construction does no work; every effect happens later, in
     * invoke.
     */
    public ShortcutTask(int kind) {
        this.kind = kind;
    }

    public ShortcutTask(ShortcutDatabase database, int kind) {
        this.kind = kind;
    }

    /**
     * Reads every full Shortcut row whose flags have the bit with value 2 set and maps each one
     * into a ShortcutEntity. It returns an ArrayList that is empty when nothing matches, and o
     * must be a SQLiteConnection. The query has no ORDER BY, so the list comes back in whatever
     * order SQLite yields. The declared checked Exception is the reason invoke wraps all of its
     * cases in the rethrow catch.
     */
    private final Object loadPinnedShortcuts(Object o) throws Exception {
        // SQLite treats any nonzero value as true, so "flags & 2" keeps only rows with that bit.
        // For example, flags 6 gives 6 & 2 = 2 and matches, while flags 5 gives 0 and is skipped.
        // The embedded newlines are only whitespace to SQLite.
        SQLiteStatement store = ((SQLiteConnection) o).prepare("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
        try {
            // SELECT * fixes no column order in code, so each index is looked up by name once,
            // before the loop, rather than per row. getColumnIndexOrThrow fails at once if a
            // column is absent, so renaming a table column must be mirrored here.
            int colId = SQLiteStatementUtil.getColumnIndexOrThrow(store, "id");
            int colPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(store, "package_name");
            int colClassName = SQLiteStatementUtil.getColumnIndexOrThrow(store, "class_name");
            int colUser = SQLiteStatementUtil.getColumnIndexOrThrow(store, "user");
            int colShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(store, "shortcut_id");
            int colLaunchIntents = SQLiteStatementUtil.getColumnIndexOrThrow(store, "launch_intents");
            int colCategories = SQLiteStatementUtil.getColumnIndexOrThrow(store, "categories");
            int colLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store, "label");
            int colOriginalLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store, "original_label");
            int colNormalizedLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store, "normalized_label");
            int colSectionLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store, "section_label");
            int colFlags = SQLiteStatementUtil.getColumnIndexOrThrow(store, "flags");
            int colOriginalIcon = SQLiteStatementUtil.getColumnIndexOrThrow(store, "original_icon");
            int colTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(store, "time_stamp");
            int colType = SQLiteStatementUtil.getColumnIndexOrThrow(store, "type");
            int colFallbackAppId = SQLiteStatementUtil.getColumnIndexOrThrow(store, "fallback_app_id");
            int colAppId = SQLiteStatementUtil.getColumnIndexOrThrow(store, "app_id");
            int colUsage = SQLiteStatementUtil.getColumnIndexOrThrow(store, "usage");
            int colIconRes = SQLiteStatementUtil.getColumnIndexOrThrow(store, "icon_res");
            int colLongLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store, "long_label");
            int colRank = SQLiteStatementUtil.getColumnIndexOrThrow(store, "rank");
            int colCustomIconId = SQLiteStatementUtil.getColumnIndexOrThrow(store, "custom_icon_id");
            int colIcon = SQLiteStatementUtil.getColumnIndexOrThrow(store, "icon");
            int colIconNotBadged = SQLiteStatementUtil.getColumnIndexOrThrow(store, "icon_not_badged");
            int colOriginalIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(store, "original_icon_color");
            int colIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(store, "icon_color");

            // Rows are appended in the order step delivers them, one entity per row, with no
            // de-duplication.
            ArrayList list = new ArrayList();
            // step returns true while a row is available and false after the last one, so zero
            // matches leave the list empty rather than failing.
            while (store.step()) {
                int id = (int) store.getLong(colId);
                String packageName = store.getText(colPackageName);

                // Nullable columns are checked with isNull first and become Java null. Columns
                // read directly, without that check, are treated as always holding a value.
                String className = store.isNull(colClassName) ? null : store.getText(colClassName);

                // The user value is kept as a full long, while most other integer columns are
                // narrowed to int.
                long user = store.getLong(colUser);
                String shortcutId = store.getText(colShortcutId);

                String launchIntents = store.getText(colLaunchIntents);

                String categories = store.getText(colCategories);

                String label = store.getText(colLabel);

                String originalLabel = store.isNull(colOriginalLabel) ? null : store.getText(colOriginalLabel);

                String normalizedLabel = store.getText(colNormalizedLabel);
                // The stored normalized label is not passed on as text. CategoryParser turns it
                // into an AppCategory, and that object fills the slot in the ShortcutEntity
                // constructor.
                AppCategory category = CategoryParser.parse(normalizedLabel);

                String sectionLabel = store.getText(colSectionLabel);

                int flags = (int) store.getLong(colFlags);

                // Blob columns also pass through isNull first, so a missing icon arrives as a null
                // array rather than an empty one.
                byte[] originalIcon = store.isNull(colOriginalIcon) ? null : store.getBlob(colOriginalIcon);

                long timeStamp = store.getLong(colTimeStamp);
                int type = (int) store.getLong(colType);

                int fallbackAppId = (int) store.getLong(colFallbackAppId);
                int appId = (int) store.getLong(colAppId);

                int usage = (int) store.getLong(colUsage);

                String iconRes = store.isNull(colIconRes) ? null : store.getText(colIconRes);

                String longLabel = store.isNull(colLongLabel) ? null : store.getText(colLongLabel);

                int rank = (int) store.getLong(colRank);

                // The id is boxed as Long so that a NULL custom_icon_id stays distinct from an id
                // of 0.
                Long customIconId = store.isNull(colCustomIconId) ? null : (long) store.getLong(colCustomIconId);

                // The constructor takes 22 values in a fixed positional order. icon, iconNotBadged
                // and the two colors are not among them and are assigned to fields right after. A
                // new column therefore needs both an index lookup above and either a constructor
                // slot or a field assignment here.
                ShortcutEntity row = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);

                // These four fields are written after construction, so the entity is complete only
                // once these assignments run, just before it is added to the list.
                row.icon = store.isNull(colIcon) ? null : store.getBlob(colIcon);
                row.iconNotBadged = store.isNull(colIconNotBadged) ? null : store.getBlob(colIconNotBadged);
                row.originalIconColor = (int) store.getLong(colOriginalIconColor);
                row.iconColor = (int) store.getLong(colIconColor);
                list.add(row);
            }
            return list;
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // read throws, so a failed read does not leave it open.
            store.close();
        }
    }

    /**
     * Dispatches on kind. Each case casts o to the type it needs and returns its own kind of
     * result: a list, Boolean, String, Integer, int array, Unit or null. Everything runs inside
     * one try so that any Throwable, checked or not, reaches the single catch at the end.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            // Unit.INSTANCE is the Kotlin no-value result. Branches that act only by side effect
            // return it so that callers typed as Kotlin functions receive a non-null object.
            Unit unit = Unit.INSTANCE;

            // This value is read only by case 13, as the count returned when its query yields no
            // row.
            int intVal = 0;

            // Every case returns or throws, so control reaches the code after the switch only when
            // kind matched none of them.
            switch (kind) {
                // Ignores o. The bound 2147418112 is 2147483647 minus 65535, so adding 65536 to
                // any draw below that bound cannot overflow an int, and the smallest possible
                // result is 65536.
                case 0: {
                    // Random value in [65536, Integer.MAX_VALUE)
                    return AbstractRandom.IMPL.nextInt(2147418112) + 65536;
                }
                // True only when o is null; any non-null argument, whatever its type, gives false.
                case 1: {
                    return Boolean.valueOf(o == null);
                }
                // Fills a SupportDialogState in display order: a title, a message, three action
                // rows and then a set-as-default hint and an unsure secondary button. Each action
                // row has a title, a description and a drawable passed through createNumberedItem.
                // Every text comes from the builder's own context, so o must already carry one
                // when this runs.
                case 2: {
                    SupportDialogState bsb = (SupportDialogState) o;
                    Context context = bsb.context;
                    bsb.setTitle(context.getText(R.string.almost_done), null);
                    Dialogs.addMessage(bsb, context.getText(R.string.set_default_launcher_dialog_description), false, 14);

                    Dialogs.addActionButton(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_new_home_title), context.getText(R.string.set_default_launcher_dialog_new_home_description), bsb.createNumberedItem(R.drawable.ic_ip_act_home), null, false, 880);

                    Dialogs.addActionButton(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_launch_apps_title), context.getText(R.string.set_default_launcher_dialog_launch_apps_description), bsb.createNumberedItem(R.drawable.ic_ip_act_launch), null, false, 880);

                    Dialogs.addActionButton(bsb, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), bsb.createNumberedItem(R.drawable.ic_ip_act_replay), null, false, 880);

                    Dialogs.showHint(bsb, context.getText(R.string.button_set_as_default), null, 6);
                    bsb.addSecondaryButton(context.getText(R.string.button_i_am_unsure), null);
                    return unit;
                }
                // Follows the same structure as case 2 with different content. It uses a different
                // title and message and has only two action rows, a reminder and a revert. It ends
                // with a not-now secondary button in place of the unsure one.
                case 3: {
                    SupportDialogState bottomSheetBuilder2 = (SupportDialogState) o;
                    Context context = bottomSheetBuilder2.context;
                    bottomSheetBuilder2.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                    Dialogs.addMessage(bottomSheetBuilder2, context.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);

                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), context.getText(R.string.get_a_reminder), context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_bell), null, false, 880);

                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_replay), null, false, 880);

                    Dialogs.showHint(bottomSheetBuilder2, context.getText(R.string.button_set_as_default), null, 6);
                    bottomSheetBuilder2.addSecondaryButton(context.getText(R.string.button_not_now), null);
                    return unit;
                }
                // Adds one primitive with fixed arguments to the VibrationPlayer passed in and
                // returns Unit. Case 22 does the same with different arguments.
                case 4: {
                    VibrationPlayer vibrationPlayer = (VibrationPlayer) o;
                    vibrationPlayer.addPrimitive(0.1f, 3, 0);
                    return unit;
                }
                // A lighter form of the pinned-row query. It keeps the same flags & 2 filter but
                // selects only 13 named columns and sorts by id ascending, so the list order is
                // stable between calls. Because the select list fixes column order, values are
                // read by position 0 through 12. Any change to that list must shift every index
                // after it.
                case 5: {
                    SQLiteStatement store = ((SQLiteConnection) o).prepare("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        ArrayList list4 = new ArrayList();
                        while (store.step()) {
                            int id = (int) store.getLong(0);
                            String packageName = store.getText(1);

                            String className = store.isNull(2) ? null : store.getText(2);

                            long user = store.getLong(3);
                            String shortcutId = store.getText(4);

                            String launchIntents = store.getText(5);

                            String label = store.getText(6);

                            String normalizedLabel = store.getText(7);
                            // As in the full-row mapping, the normalized label is stored in the
                            // result only as its parsed AppCategory.
                            AppCategory category = CategoryParser.parse(normalizedLabel);

                            String sectionLabel = store.getText(8);

                            int flags = (int) store.getLong(9);
                            int type = (int) store.getLong(10);

                            int usage = (int) store.getLong(11);

                            // A NULL custom icon id becomes null, and any other value is boxed.
                            Long customIconId = store.isNull(12) ? null : (long) store.getLong(12);

                            // ItemData2 receives the 12 read values plus the parsed category, in
                            // select-list order, with normalized_label replaced by that category.
                            ItemData2 itemData2 = new ItemData2(id, packageName, className, user, shortcutId, launchIntents, label, category, sectionLabel, flags, type, usage, customIconId);
                            list4.add(itemData2);
                        }
                        return list4;
                    } finally {
                        store.close();
                    }
                }
                // Returns the ids of rows whose type equals the bound value, as boxed Integers in
                // the order SQLite yields them, or an empty list if none match.
                case 6: {
                    SQLiteStatement store5 = ((SQLiteConnection) o).prepare("SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        // Bind parameters are 1-based, so index 1 fills the single "?" with 0.
                        // Left unbound, the placeholder would be NULL, "type = NULL" is never
                        // true, and no rows would match.
                        store5.bindLong(1, 0);
                        ArrayList list5 = new ArrayList();
                        while (store5.step()) {
                            Integer id = Integer.valueOf((int) store5.getLong(0));
                            list5.add(id);
                        }
                        return list5;
                    } finally {
                        store5.close();
                    }
                }
                // Reads all columns of type 0 rows and maps them exactly as loadPinnedShortcuts
                // does; only the filter and the ordering differ. The expression flags & 4 is
                // either 4 or 0, so sorting it descending puts rows with that bit first, and rank
                // ascending orders rows within each group. For example, rows (flags 4, rank 2),
                // (flags 0, rank 1) and (flags 4, rank 1) come out as flags 4 rank 1, flags 4 rank
                // 2, then flags 0 rank 1.
                case 7: {
                    SQLiteStatement store6 = ((SQLiteConnection) o).prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        // Indexes are looked up again here because they belong to this statement's
                        // own result set and are resolved by name, not shared with other queries.
                        int colId = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "id");
                        int colPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "package_name");
                        int colClassName = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "class_name");
                        int colUser = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "user");
                        int colShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "shortcut_id");
                        int colLaunchIntents = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "launch_intents");
                        int colCategories = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "categories");
                        int colLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "label");
                        int colOriginalLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "original_label");
                        int colNormalizedLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "normalized_label");
                        int colSectionLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "section_label");
                        int colFlags = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "flags");
                        int colOriginalIcon = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "original_icon");
                        int colTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "time_stamp");
                        int colType = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "type");
                        int colFallbackAppId = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "fallback_app_id");
                        int colAppId = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "app_id");
                        int colUsage = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "usage");
                        int colIconRes = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "icon_res");
                        int colLongLabel = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "long_label");
                        int colRank = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "rank");
                        int colCustomIconId = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "custom_icon_id");
                        int colIcon = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "icon");
                        int colIconNotBadged = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "icon_not_badged");
                        int colOriginalIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "original_icon_color");
                        int colIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(store6, "icon_color");

                        ArrayList list = new ArrayList();
                        while (store6.step()) {
                            int id = (int) store6.getLong(colId);
                            String packageName = store6.getText(colPackageName);

                            String className = store6.isNull(colClassName) ? null : store6.getText(colClassName);

                            long user = store6.getLong(colUser);
                            String shortcutId = store6.getText(colShortcutId);

                            String launchIntents = store6.getText(colLaunchIntents);

                            String categories = store6.getText(colCategories);

                            String label = store6.getText(colLabel);

                            String originalLabel = store6.isNull(colOriginalLabel) ? null : store6.getText(colOriginalLabel);

                            String normalizedLabel = store6.getText(colNormalizedLabel);
                            AppCategory category = CategoryParser.parse(normalizedLabel);

                            String sectionLabel = store6.getText(colSectionLabel);

                            int flags = (int) store6.getLong(colFlags);

                            byte[] originalIcon = store6.isNull(colOriginalIcon) ? null : store6.getBlob(colOriginalIcon);

                            long timeStamp = store6.getLong(colTimeStamp);
                            int type = (int) store6.getLong(colType);

                            int fallbackAppId = (int) store6.getLong(colFallbackAppId);
                            int appId = (int) store6.getLong(colAppId);

                            int usage = (int) store6.getLong(colUsage);

                            String iconRes = store6.isNull(colIconRes) ? null : store6.getText(colIconRes);

                            String longLabel = store6.isNull(colLongLabel) ? null : store6.getText(colLongLabel);

                            int rank = (int) store6.getLong(colRank);

                            Long customIconId = store6.isNull(colCustomIconId) ? null : (long) store6.getLong(colCustomIconId);

                            // This uses the same 22-value positional constructor as
                            // loadPinnedShortcuts, so a change to ShortcutEntity's parameters must
                            // be made in both places.
                            ShortcutEntity row = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);

                            row.icon = store6.isNull(colIcon) ? null : store6.getBlob(colIcon);
                            row.iconNotBadged = store6.isNull(colIconNotBadged) ? null : store6.getBlob(colIconNotBadged);
                            row.originalIconColor = (int) store6.getLong(colOriginalIconColor);
                            row.iconColor = (int) store6.getLong(colIconColor);
                            list.add(row);
                        }
                        return list;
                    } finally {
                        // Released in finally for the same reason as in loadPinnedShortcuts: an
                        // exception during mapping must not leave the statement open.
                        store6.close();
                    }
                }
                // Delegates to loadPinnedShortcuts, so o must again be a SQLiteConnection. Any
                // checked Exception it throws leaves through the catch at the end of invoke.
                case 8: {
                    return loadPinnedShortcuts(o);
                }
                // A narrow projection of type 0 rows with no ORDER BY, so list order follows
                // whatever SQLite yields.
                case 9: {
                    SQLiteStatement store7 = ((SQLiteConnection) o).prepare("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (store7.step()) {
                            store7.getLong(0);
                            String shortcutId = store7.getText(1);

                            long timeStamp = store7.getLong(2);
                            String packageName = store7.getText(3);
                            long user = store7.getLong(4);
                            int flags = (int) store7.getLong(5);

                            // ShortcutItem takes its arguments in a different order from the
                            // select list: flags, time stamp, user, shortcut id, then package
                            // name. Matching them to columns by position alone would swap values.
                            ShortcutItem item = new ShortcutItem(flags, timeStamp, user, shortcutId, packageName);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        store7.close();
                    }
                }
                // Deletes every row of Shortcut. A DELETE produces no result rows, so one step
                // runs it to completion, and its Boolean result is not needed.
                case 10: {
                    SQLiteStatement store8 = ((SQLiteConnection) o).prepare("DELETE FROM Shortcut");
                    try {
                        store8.step();
                        return unit;
                    } finally {
                        store8.close();
                    }
                }
                // Returns the string unchanged if it holds no newline and throws EntityException
                // otherwise. The error text calls the newline a separator. For example, "ab" comes
                // back as "ab", while "a\nb" throws.
                case 11: {
                    String str = (String) o;

                    // The false argument makes the match case-sensitive, which makes no difference
                    // for a newline; any position in the string counts.
                    if (StringsKt.contains(str, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }

                    return str;
                }
                case 12: {
                    // Turns the Intent into a string with toUri and no flags. It then applies the
                    // same newline check as case 11 to that string, so any string this returns is
                    // free of newlines.
                    Intent intent = (Intent) o;
                    String uri = intent.toUri(0);

                    if (StringsKt.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }

                    return uri;
                }
                // Counts SimilarApp rows. COUNT(*) yields one row even for an empty table, so the
                // intVal fallback of 0 applies only if step reports no row. The int is boxed to an
                // Integer on return.
                case 13: {
                    SQLiteStatement store9 = ((SQLiteConnection) o).prepare("SELECT COUNT(*) FROM SimilarApp");
                    try {
                        return store9.step() ? (int) store9.getLong(0) : intVal;
                    } finally {
                        store9.close();
                    }
                }
                // Empties SimilarApp with a single step, in the same way case 10 empties Shortcut,
                // and closes the statement in finally.
                case 14: {
                    SQLiteStatement store10 = ((SQLiteConnection) o).prepare("DELETE FROM SimilarApp");
                    try {
                        store10.step();
                        return unit;
                    } finally {
                        store10.close();
                    }
                }
                // Formats one byte as two lowercase, zero-padded hex digits, so 10 gives "0a". For
                // a negative Byte, the formatter adds 256 before printing, so -1 gives "ff". The
                // byte is placed in a one-element Object array to fill String.format's varargs.
                case 15: {
                    Byte b3 = (Byte) o;
                    b3.byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
                }
                // An indenting helper with three outcomes. A non-blank string gets four spaces
                // prepended, so "ab" becomes "    ab". A blank string shorter than four characters
                // is replaced by four spaces, so "" and "  " both become "    ". A blank string of
                // four or more characters is returned as is. Every result is therefore at least
                // four characters long.
                case 16: {
                    String str = (String) o;
                    // isBlank is true for an empty string and for one made only of whitespace
                    // characters, so tabs or newlines alone also count as blank.
                    return StringsKt.isBlank(str) ? str.length() < 4 ? "    " : str : "    ".concat(str);
                }
                case 17: {
                    View view = (View) o;
                    return unit;
                }
                // Returns the title field of the ItemInfo with no formatting or copying.
                case 18: {
                    ItemInfo itemInfo = (ItemInfo) o;
                    return itemInfo.title;
                }
                // Sets the dialog title to the notification summary text. It then fills the body
                // with the no-eligible-notifications message and an okay button via
                // DialogActions.updateTextSpan. That nested call is evaluated first, and its
                // result is what setTitleAndIcon receives.
                case 19: {
                    DialogBuilder dialogBuilder = (DialogBuilder) o;
                    dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.notification_summary));
                    Dialogs.setTitleAndIcon(dialogBuilder, DialogActions.updateTextSpan(dialogBuilder.context, R.string.notification_summary_no_eligible_notifications_info, dialogBuilder, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                // Builds a thank-you dialog. The title is set first, then a heart drawable is
                // passed through scheduleUpdate, and then the survey thank-you text and okay
                // button are set as in case 19. The context field is typed HostActivity here, so o
                // must be a DialogBuilder whose context is that activity.
                case 20: {
                    DialogBuilder dialogBuilder2 = (DialogBuilder) o;
                    HostActivity activity = dialogBuilder2.context;

                    dialogBuilder2.setTitle(activity.getText(R.string.thank_you));
                    Dialogs.scheduleUpdate(dialogBuilder2, R.drawable.ic_ip_act_heart, 2);

                    Dialogs.setTitleAndIcon(dialogBuilder2, DialogActions.updateTextSpan(activity, R.string.survey_thank_you, dialogBuilder2, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                // Builds one line of text from the holder: the label, then " (description)" when a
                // description exists, then ": text" when the details carry text. With label
                // "Mail", description "Work" and text "3 new", the result is "Mail (Work): 3 new".
                // With neither optional part, it is just "Mail".
                case 21: {
                    LabelHolder labelHolder = (LabelHolder) o;

                    StringBuilder sb = new StringBuilder();
                    LabelPair labelPair = labelHolder.label;
                    sb.append(labelPair.label);
                    CharSequence charSequence = labelPair.description;
                    if (charSequence != null) {
                        sb.append(" (");
                        sb.append(charSequence);
                        sb.append(")");
                    }
                    // details itself is read without a null check. The holder must therefore
                    // always carry a ShortcutDetails, even when that object's text is null.
                    ShortcutDetails details = labelHolder.details;
                    if (details.text != null) {
                        sb.append(": ");
                        sb.append(details.text);
                    }
                    return sb.toString();
                }
                case 22: {
                    // Adds a single primitive to the player as in case 4, but with its own fixed
                    // arguments.
                    VibrationPlayer vibrationPlayer2 = (VibrationPlayer) o;
                    final ThemesCompanion themesCompanion2 = ThemesActivity.Companion;
                    vibrationPlayer2.addPrimitive(0.5f, 7, 0);
                    return unit;
                }
                case 23: {
                    Context context = (Context) o;
                    return null;
                }
                case 24: {
                    // A predicate on a PageTransition that is true only when mode equals 5. Case
                    // 25 applies the same test, so both give the same answer for the same
                    // argument.
                    PageTransition pageTransition2 = (PageTransition) o;
                    boolean z = pageTransition2.mode == 5;
                    return Boolean.valueOf(z);
                }
                case 25: {
                    PageTransition pageTransition3 = (PageTransition) o;
                    boolean z = pageTransition3.mode == 5;
                    return Boolean.valueOf(z);
                }
                case 26: {
                    // A predicate that is true only when the transition's type equals 1; mode is
                    // not consulted.
                    PageTransition pageTransition4 = (PageTransition) o;
                    boolean z = pageTransition4.type == 1;
                    return Boolean.valueOf(z);
                }
                // Advances a statement prepared elsewhere by one row and reports whether a row is
                // now available. The statement stays open and positioned, so the caller can read
                // that row and must close it.
                case 27: {
                    return Boolean.valueOf(((SQLiteStatement) o).step());
                }
                // Drains the remaining rows of a statement prepared elsewhere, reading column 0 of
                // each as an int. It returns them as a primitive int array, and an exhausted
                // statement gives an empty array. The statement is not closed here, so closing
                // stays with whoever prepared it.
                case 28: {
                    SQLiteStatement store13 = (SQLiteStatement) o;

                    ArrayList ids = new ArrayList();
                    while (store13.step()) {
                        int id = (int) store13.getLong(0);
                        ids.add(id);
                    }
                    // The boxed Integers are unboxed into a new int array in the same order they
                    // were read.
                    return CollectionsKt.toIntArray(ids);
                }
            }

            // Registers the service bindings.
            Module registry = (Module) o;

            // Reached for any kind outside 0 to 28, with o cast to a Koin Module. The plain
            // pattern starts with a factory object, then a BeanDefinition in the root scope with
            // no named qualifier, Kind.Singleton and no secondary types. That definition is
            // wrapped in a SingleInstanceFactory and indexed under its primary class, so resolving
            // that class yields one shared instance.
            InstanceFactory instanceFactory2 = new InstanceFactory(8);
            BeanDefinition binding = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateTipManager.class), null, instanceFactory2, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry = new SingleInstanceFactory(binding);
            registry.indexPrimaryType(bindingEntry);

            InstanceFactory instanceFactory3 = new InstanceFactory(19);
            BeanDefinition binding2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChunkReader.class), null, instanceFactory3, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry2 = new SingleInstanceFactory(binding2);
            registry.indexPrimaryType(bindingEntry2);

            // This is the second pattern. The definition is handed with the module to
            // WorkUtils.createAndConsumeCopy, and the returned factory is wrapped in a
            // KoinDefinition. That wrapping lets OptionDSLKt.onOptions apply the SetBuilder to the
            // entry after it is registered.
            SetBuilder setBuilder = new SetBuilder(6);
            CommandKey commandKey = new CommandKey(19);
            BeanDefinition commandFactory = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, commandKey, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry3 = WorkUtils.createAndConsumeCopy(commandFactory, registry);
            KoinDefinition centralEntry = new KoinDefinition(registry, bindingEntry3);
            // onOptions works on the registered entry, so it must follow the createAndConsumeCopy
            // call that produced that entry.
            OptionDSLKt.onOptions(centralEntry, setBuilder);

            SetBuilder setBuilder2 = new SetBuilder(1);
            CommandKey commandKey2 = new CommandKey(20);
            BeanDefinition commandFactory2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupRestorer.class), null, commandKey2, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry4 = WorkUtils.createAndConsumeCopy(commandFactory2, registry);
            KoinDefinition centralEntry2 = new KoinDefinition(registry, bindingEntry4);
            OptionDSLKt.onOptions(centralEntry2, setBuilder2);

            InstanceFactory instanceFactory4 = new InstanceFactory(22);
            BeanDefinition binding3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutTypeD.class), null, instanceFactory4, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry5 = new SingleInstanceFactory(binding3);
            registry.indexPrimaryType(bindingEntry5);

            InstanceFactory instanceFactory5 = new InstanceFactory(23);
            BeanDefinition binding4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutTypeE.class), null, instanceFactory5, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry6 = new SingleInstanceFactory(binding4);
            registry.indexPrimaryType(bindingEntry6);

            InstanceFactory instanceFactory6 = new InstanceFactory(24);
            BeanDefinition binding5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutTypeF.class), null, instanceFactory6, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry7 = new SingleInstanceFactory(binding5);
            registry.indexPrimaryType(bindingEntry7);

            InstanceFactory instanceFactory7 = new InstanceFactory(25);
            BeanDefinition binding6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmReceiver.class), null, instanceFactory7, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry8 = new SingleInstanceFactory(binding6);
            registry.indexPrimaryType(bindingEntry8);

            InstanceFactory instanceFactory8 = new InstanceFactory(26);
            BeanDefinition binding7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceConfig.class), null, instanceFactory8, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry9 = new SingleInstanceFactory(binding7);
            registry.indexPrimaryType(bindingEntry9);

            InstanceFactory instanceFactory9 = new InstanceFactory(27);
            BeanDefinition binding8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupAgent.class), null, instanceFactory9, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry10 = new SingleInstanceFactory(binding8);
            registry.indexPrimaryType(bindingEntry10);

            InstanceFactory instanceFactory10 = new InstanceFactory(28);
            BeanDefinition binding9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, instanceFactory10, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry11 = new SingleInstanceFactory(binding9);
            registry.indexPrimaryType(bindingEntry11);

            // A CommandKey can also serve the plain pattern. Here it goes straight into a
            // SingleInstanceFactory and indexPrimaryType, with no options applied.
            CommandKey commandKey3 = new CommandKey(28);
            BeanDefinition commandFactory3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoader5.class), null, commandKey3, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry12 = new SingleInstanceFactory(commandFactory3);
            registry.indexPrimaryType(bindingEntry12);

            CommandKey commandKey4 = new CommandKey(29);
            BeanDefinition commandFactory4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DebugOptions.class), null, commandKey4, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry13 = new SingleInstanceFactory(commandFactory4);
            registry.indexPrimaryType(bindingEntry13);

            InstanceFactory instanceFactory11 = new InstanceFactory(0);
            BeanDefinition binding10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Mailer.class), null, instanceFactory11, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry14 = new SingleInstanceFactory(binding10);
            registry.indexPrimaryType(bindingEntry14);

            SetBuilder setBuilder3 = new SetBuilder(2);
            CommandKey commandKey5 = new CommandKey(21);
            BeanDefinition commandFactory5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UsageBreakerController.class), null, commandKey5, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry15 = WorkUtils.createAndConsumeCopy(commandFactory5, registry);
            KoinDefinition centralEntry3 = new KoinDefinition(registry, bindingEntry15);
            OptionDSLKt.onOptions(centralEntry3, setBuilder3);

            InstanceFactory instanceFactory12 = new InstanceFactory(1);
            BeanDefinition binding11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingQuery.class), null, instanceFactory12, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry16 = new SingleInstanceFactory(binding11);
            registry.indexPrimaryType(bindingEntry16);

            SetBuilder setBuilder4 = new SetBuilder(3);
            CommandKey commandKey6 = new CommandKey(22);
            BeanDefinition commandFactory6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SleepSurveyChecker.class), null, commandKey6, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry17 = WorkUtils.createAndConsumeCopy(commandFactory6, registry);
            KoinDefinition centralEntry4 = new KoinDefinition(registry, bindingEntry17);
            OptionDSLKt.onOptions(centralEntry4, setBuilder4);

            InstanceFactory instanceFactory13 = new InstanceFactory(2);
            BeanDefinition binding12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UsageBreakerSurvey.class), null, instanceFactory13, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry18 = new SingleInstanceFactory(binding12);
            registry.indexPrimaryType(bindingEntry18);

            // HelpLinkHandler objects act as the definition factory here, in the same slot that
            // InstanceFactory and CommandKey fill elsewhere.
            HelpLinkHandler linkHandler = new HelpLinkHandler(10);
            BeanDefinition binding13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, linkHandler, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry19 = new SingleInstanceFactory(binding13);
            registry.indexPrimaryType(bindingEntry19);

            InstanceFactory instanceFactory14 = new InstanceFactory(3);
            BeanDefinition binding14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlaceholderHelper.class), null, instanceFactory14, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry20 = new SingleInstanceFactory(binding14);
            registry.indexPrimaryType(bindingEntry20);

            SetBuilder setBuilder5 = new SetBuilder(4);
            CommandKey commandKey7 = new CommandKey(23);
            BeanDefinition commandFactory7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WeatherRepository2.class), null, commandKey7, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry21 = WorkUtils.createAndConsumeCopy(commandFactory7, registry);
            KoinDefinition centralEntry5 = new KoinDefinition(registry, bindingEntry21);
            OptionDSLKt.onOptions(centralEntry5, setBuilder5);

            HelpLinkHandler linkHandler2 = new HelpLinkHandler(11);
            BeanDefinition binding17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModelHolder.class), null, linkHandler2, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry22 = new SingleInstanceFactory(binding17);
            registry.indexPrimaryType(bindingEntry22);

            HelpLinkHandler linkHandler3 = new HelpLinkHandler(12);
            BeanDefinition binding18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppComponents3.class), null, linkHandler3, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry23 = new SingleInstanceFactory(binding18);
            registry.indexPrimaryType(bindingEntry23);

            InstanceFactory instanceFactory15 = new InstanceFactory(4);
            BeanDefinition binding19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WellbeingInitiativeController.class), null, instanceFactory15, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry24 = new SingleInstanceFactory(binding19);
            registry.indexPrimaryType(bindingEntry24);

            SetBuilder setBuilder6 = new SetBuilder(5);
            CommandKey commandKey8 = new CommandKey(24);
            BeanDefinition commandFactory8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoader3.class), null, commandKey8, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry25 = WorkUtils.createAndConsumeCopy(commandFactory8, registry);
            KoinDefinition centralEntry6 = new KoinDefinition(registry, bindingEntry25);
            OptionDSLKt.onOptions(centralEntry6, setBuilder6);

            HelpLinkHandler linkHandler4 = new HelpLinkHandler(13);
            BeanDefinition binding20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DispatchOwner.class), null, linkHandler4, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry26 = new SingleInstanceFactory(binding20);
            registry.indexPrimaryType(bindingEntry26);

            HelpLinkHandler linkHandler5 = new HelpLinkHandler(14);
            BeanDefinition binding21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, linkHandler5, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry27 = new SingleInstanceFactory(binding21);
            registry.indexPrimaryType(bindingEntry27);

            InstanceFactory instanceFactory16 = new InstanceFactory(5);
            BeanDefinition binding22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoaderService.class), null, instanceFactory16, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry28 = new SingleInstanceFactory(binding22);
            registry.indexPrimaryType(bindingEntry28);

            InstanceFactory instanceFactory17 = new InstanceFactory(6);
            BeanDefinition binding23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconPackSuspendAction.class), null, instanceFactory17, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry29 = new SingleInstanceFactory(binding23);
            registry.indexPrimaryType(bindingEntry29);

            InstanceFactory instanceFactory18 = new InstanceFactory(7);
            BeanDefinition binding24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Notifications.class), null, instanceFactory18, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry30 = new SingleInstanceFactory(binding24);
            registry.indexPrimaryType(bindingEntry30);

            InstanceFactory instanceFactory19 = new InstanceFactory(9);
            BeanDefinition binding25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, instanceFactory19, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry31 = new SingleInstanceFactory(binding25);
            registry.indexPrimaryType(bindingEntry31);

            InstanceFactory instanceFactory20 = new InstanceFactory(10);
            BeanDefinition binding26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContinuationOwner.class), null, instanceFactory20, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry32 = new SingleInstanceFactory(binding26);
            registry.indexPrimaryType(bindingEntry32);

            HelpLinkHandler linkHandler6 = new HelpLinkHandler(15);
            BeanDefinition binding27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AudioTaskF.class), null, linkHandler6, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry33 = new SingleInstanceFactory(binding27);
            registry.indexPrimaryType(bindingEntry33);

            SetBuilder setBuilder7 = new SetBuilder(7);
            CommandKey commandKey9 = new CommandKey(25);
            BeanDefinition commandFactory9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SupportLinks.class), null, commandKey9, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry34 = WorkUtils.createAndConsumeCopy(commandFactory9, registry);
            KoinDefinition centralEntry7 = new KoinDefinition(registry, bindingEntry34);
            OptionDSLKt.onOptions(centralEntry7, setBuilder7);

            SetBuilder setBuilder8 = new SetBuilder(8);
            CommandKey commandKey10 = new CommandKey(26);
            BeanDefinition commandFactory10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutWriter.class), null, commandKey10, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry35 = WorkUtils.createAndConsumeCopy(commandFactory10, registry);
            KoinDefinition centralEntry8 = new KoinDefinition(registry, bindingEntry35);
            OptionDSLKt.onOptions(centralEntry8, setBuilder8);

            InstanceFactory instanceFactory21 = new InstanceFactory(11);
            BeanDefinition binding28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeScreenLoader.class), null, instanceFactory21, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry36 = new SingleInstanceFactory(binding28);
            registry.indexPrimaryType(bindingEntry36);

            InstanceFactory instanceFactory22 = new InstanceFactory(12);
            BeanDefinition binding29 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutFilter.class), null, instanceFactory22, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry37 = new SingleInstanceFactory(binding29);
            registry.indexPrimaryType(bindingEntry37);

            SetBuilder setBuilder9 = new SetBuilder(9);
            CommandKey commandKey11 = new CommandKey(27);
            BeanDefinition commandFactory11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, commandKey11, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry38 = WorkUtils.createAndConsumeCopy(commandFactory11, registry);
            KoinDefinition centralEntry9 = new KoinDefinition(registry, bindingEntry38);
            OptionDSLKt.onOptions(centralEntry9, setBuilder9);

            InstanceFactory instanceFactory23 = new InstanceFactory(13);
            BeanDefinition binding30 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutSelector.class), null, instanceFactory23, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry39 = new SingleInstanceFactory(binding30);
            registry.indexPrimaryType(bindingEntry39);

            SetBuilder setBuilder10 = new SetBuilder(10);
            CommandKey commandKey12 = new CommandKey(15);
            // DefaultLauncherPresenter has options but is registered inline. Its
            // SingleInstanceFactory is built and indexed directly, and that same entry is then
            // wrapped for onOptions, rather than going through createAndConsumeCopy.
            BeanDefinition presenterBinding = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLauncherPresenter.class), null, commandKey12, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry40 = new SingleInstanceFactory(presenterBinding);
            registry.indexPrimaryType(bindingEntry40);
            // The KoinDefinition wraps the entry already indexed just above, so options apply to
            // the registered factory, not to a separate copy.
            KoinDefinition centralEntry10 = new KoinDefinition(registry, bindingEntry40);
            OptionDSLKt.onOptions(centralEntry10, setBuilder10);

            SetBuilder setBuilder11 = new SetBuilder(11);
            CommandKey commandKey13 = new CommandKey(16);
            BeanDefinition commandFactory12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutOrderer.class), null, commandKey13, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry42 = WorkUtils.createAndConsumeCopy(commandFactory12, registry);
            KoinDefinition centralEntry11 = new KoinDefinition(registry, bindingEntry42);
            OptionDSLKt.onOptions(centralEntry11, setBuilder11);

            SetBuilder setBuilder12 = new SetBuilder(12);
            CommandKey commandKey14 = new CommandKey(17);
            BeanDefinition commandFactory13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutVisibility.class), null, commandKey14, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry43 = WorkUtils.createAndConsumeCopy(commandFactory13, registry);
            KoinDefinition centralEntry12 = new KoinDefinition(registry, bindingEntry43);
            OptionDSLKt.onOptions(centralEntry12, setBuilder12);

            InstanceFactory instanceFactory24 = new InstanceFactory(14);
            BeanDefinition binding31 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, instanceFactory24, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry44 = new SingleInstanceFactory(binding31);
            registry.indexPrimaryType(bindingEntry44);

            InstanceFactory instanceFactory25 = new InstanceFactory(15);
            BeanDefinition binding32 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLauncherReminder.class), null, instanceFactory25, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry45 = new SingleInstanceFactory(binding32);
            registry.indexPrimaryType(bindingEntry45);

            InstanceFactory instanceFactory26 = new InstanceFactory(16);
            BeanDefinition binding33 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DiscoverySurveyChecker.class), null, instanceFactory26, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry46 = new SingleInstanceFactory(binding33);
            registry.indexPrimaryType(bindingEntry46);

            InstanceFactory instanceFactory27 = new InstanceFactory(17);
            BeanDefinition binding34 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SurveyPolicy.class), null, instanceFactory27, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry47 = new SingleInstanceFactory(binding34);
            registry.indexPrimaryType(bindingEntry47);

            // The options step repeats for AttachFailureReporter, with the SetBuilder and
            // CommandKey built just before the definition they configure.
            SetBuilder setBuilder13 = new SetBuilder(0);
            CommandKey commandKey15 = new CommandKey(18);
            BeanDefinition commandFactory14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AttachFailureReporter.class), null, commandKey15, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry48 = WorkUtils.createAndConsumeCopy(commandFactory14, registry);
            KoinDefinition centralEntry13 = new KoinDefinition(registry, bindingEntry48);
            OptionDSLKt.onOptions(centralEntry13, setBuilder13);

            InstanceFactory instanceFactory28 = new InstanceFactory(18);
            BeanDefinition binding35 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutPreview.class), null, instanceFactory28, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry49 = new SingleInstanceFactory(binding35);
            registry.indexPrimaryType(bindingEntry49);

            // The last two bindings use the plain pattern, each with its own InstanceFactory
            // argument and its own class.
            InstanceFactory instanceFactory29 = new InstanceFactory(20);
            BeanDefinition binding36 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutTheme.class), null, instanceFactory29, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry50 = new SingleInstanceFactory(binding36);
            registry.indexPrimaryType(bindingEntry50);

            InstanceFactory instanceFactory30 = new InstanceFactory(21);
            BeanDefinition binding37 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutAnimator.class), null, instanceFactory30, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingEntry51 = new SingleInstanceFactory(binding37);
            registry.indexPrimaryType(bindingEntry51);

            // Returns Unit once every binding has been processed. If any step throws, nothing in
            // this block undoes the bindings that were indexed before it.
            return unit;
        } catch (Throwable th) {
            // Catches every Throwable, including the checked Exception that loadPinnedShortcuts
            // declares, and throws the same object again unchanged. Writing throw before the call
            // tells the compiler this path ends, since rethrow never actually returns a value.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so invoke needs no throws clause.
        // The cast is erased at run time, so the original throwable, checked or not, propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
