/*
 * Implements a single Kotlin function object whose behaviour is chosen by an integer action id
 * fixed at construction, so one class can stand in for many small callbacks. Each invocation casts
 * the stored receiver and payload, plus the call's input, to the types that branch expects. It
 * then either writes rows through a DAO on a given SQLite connection, fills in a dialog builder,
 * refreshes icon data, restyles views or launches a coroutine. Branches return Unit except the
 * insert-and-return-id branches and the count query, which return their result. Passing an input
 * or stored object of the wrong type for the id fails with a ClassCastException at the first cast.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontRepository;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Runs one of several dialog builders, database writes and UI updates, selected by {@link #actionId}.
 */
public final class DialogActionDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke; values with no matching case fall through to the
     * icon-pack preview dialog in the default branch, negatives included.
     */
    public final int actionId;
    /**
     * Main object the chosen branch acts on, such as a DAO, a dialog subject, a controller or the
     * activity; its expected type depends entirely on actionId.
     */
    public final Object receiver;
    /**
     * Second argument captured with the callback, such as the entity to insert, a helper passed
     * into button lambdas, or a file list; may be null only where the branch checks for it.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is validated here, so a type mismatch only
     * surfaces when invoke runs.
     */
    public DialogActionDispatcher(int actionId, Object receiver, Object payload) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * The input is whatever the caller supplies at call time: a SQLiteConnection for the database
     * branches, a dialog builder or state for the dialog branches, a view holder, view, palette or
     * event elsewhere.
     */
    @Override
    public final Object invoke(Object input) {
        // Shared Unit result for every branch that has no value of its own to report.
        Unit kotlinUnit = Unit.INSTANCE;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (this.actionId) {
            // Inserts a single activity entity on the connection handed in, so the write joins
            // whatever transaction that connection is in.
            case 0:
                ((ActivityDao) receiver).dao.insert((SQLiteConnection) input, (ActivityEntity) payload);
                return kotlinUnit;
            // Builds the wellbeing initiative invitation: title, icon, message naming the receiver
            // string, a learn-more link, goals and data principles sections, then accept and
            // decline buttons that both call back into the controller with different action
            // numbers.
            case 1:
                SupportDialogState showHint = (SupportDialogState) input;
                Context context = showHint.context;
                showHint.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
                showHint.requestCode = R.drawable.ic_ip_act_sapling;
                // Both flags are set so the hint can be dismissed by touching outside or by the
                // back action.
                showHint.cancelOnOutside = true;
                showHint.cancelable = true;
                Dialogs.addMessage(showHint, context.getString(R.string.wellbeing_feature_join_initiative_prompt, (String) receiver), false, 14);
                WellbeingInitiativeController wellbeingInitiativeController = (WellbeingInitiativeController) payload;
                showHint.appendLearnMore(showHint.context.getText(R.string.wellbeing_initiative_v2_overall_goal), "https://help.app.example/article/120-digital-wellbeing-initiative");
                WellbeingInitiativeController.addGoalsSection(showHint);
                WellbeingInitiativeController.addDataPrinciplesSection(showHint);
                Dialogs.showHint(showHint, context.getText(R.string.button_count_me_in), new WellbeingAction(wellbeingInitiativeController, null, 0), 2);
                showHint.addSecondaryButton(context.getText(R.string.button_no_thanks), new WellbeingAction(wellbeingInitiativeController, null, 1));
                return kotlinUnit;
            // Confirmation dialog for a vote on one component icon; the tag lets this dialog
            // instance be recognised later by its string.
            case 2:
                SupportDialogState showHint2 = (SupportDialogState) input;
                showHint2.tag = "confirm_individual_vote";
                Context context2 = showHint2.context;
                showHint2.setTitle(context2.getText(R.string.confirm_choice_dialog_title), null);
                // The icon title is wrapped by the quotation-marks string before being inserted
                // into the description, so it appears quoted inside the sentence.
                Dialogs.addMessage(showHint2, context2.getString(R.string.confirm_choice_dialog_description, context2.getString(R.string.quotation_marks, ((ComponentIcon) receiver).title)), false, 14);
                IconLoader3 iconLoader3 = (IconLoader3) payload;
                // Two selectable options with ids 0 and 1 share the same loader and icon; the last
                // lambda argument tells each option which choice it stands for.
                Dialogs.addActionButton(showHint2, 0, context2.getText(R.string.option_default), null, new IconOptionLambda(iconLoader3, (ComponentIcon) receiver, null, 0), null, false, 884);
                Dialogs.addActionButton(showHint2, 1, context2.getText(R.string.anycons), null, new IconOptionLambda(iconLoader3, (ComponentIcon) receiver, null, 1), null, false, 884);
                // The confirm button is given no action of its own here, unlike the option rows
                // above.
                Dialogs.showHint(showHint2, context2.getText(R.string.button_confirm), null, 6);
                showHint2.addSecondaryButton(context2.getText(R.string.button_go_back), null);
                return kotlinUnit;
            // Draws the watercolor drawable's bitmap through the mask transform into the rectangle
            // carried as payload.
            case 3:
                ImageTransforms.drawMasked((ImageTransforms) input, ((WatercolorIconDrawable) receiver).bitmap, (Rect) payload, 4);
                return kotlinUnit;
            // Bulk insert of a list of app rows through the app DAO.
            case 4:
                ((AppDao) receiver).dao.insert((SQLiteConnection) input, (ArrayList) payload);
                return kotlinUnit;
            // Inserts one app detail record through the usage DAO held by the same app DAO object.
            case 5:
                ((AppDao) receiver).usageDao.insert((SQLiteConnection) input, (AppDetailRecord) payload);
                return kotlinUnit;
            // Inserts an app entry and returns the value produced by insertAndReturnId instead of
            // Unit.
            case 6:
                return ((AppDao) receiver).dao.insertAndReturnId((SQLiteConnection) input, (AppEntry2) payload);
            // Bulk insert of a list of app-use rows.
            case 7:
                ((AppUseDao) receiver).dao.insert((SQLiteConnection) input, (List) payload);
                return kotlinUnit;
            // Inserts one app-use id entity and returns the generated id.
            case 8:
                return ((AppUseDao) receiver).usageDao.insertAndReturnId((SQLiteConnection) input, (AppUseIdEntity) payload);
            case 9:
                // Refreshes custom icon timestamps of apps and shortcuts and drops their cached icon bytes.
                ModelWriter modelWriter = (ModelWriter) input;
                UserDataRefresher userDataRefresher = (UserDataRefresher) receiver;
                // Only the two restore modes load stored custom icons; every other mode works with
                // an empty map, so every icon lookup below yields null.
                IconPackMode refreshMode = (IconPackMode) userDataRefresher.refreshMode;
                IconPackMode refreshMode2 = IconPackMode.IA_AUTOCORRECT_AND_RESTORE;
                Database database = (Database) userDataRefresher.context;
                Map iconsByKey;
                if (refreshMode != refreshMode2 && refreshMode != IconPackMode.IA_AUTO_RESTORE) {
                    iconsByKey = MapsKt.emptyMap();
                } else {
                    CustomIconDao iconCache = database.customIconDao();
                    String specKey = (String) payload;
                    // The payload string is first looked up as an icon config; when it matches,
                    // the query uses a LIKE pattern built from the config's serialized style,
                    // otherwise the raw string is passed to the other query.
                    IconConfig iconSpec = IconConfig.Companion.find(specKey);
                    Iterable customIcons;
                    if (iconSpec != null) {
                        // matches every entry stored under this spec
                        String pattern = "~nld." + iconSpec.style.getSerialized() + ".%";
                        customIcons = (List) DBUtil.performBlocking(iconCache.source, true, false, new ToastMessage(pattern, 2));
                    } else {
                        customIcons = (List) DBUtil.performBlocking(iconCache.source, true, false, new ToastMessage(specKey, 3));
                    }
                    // Presizes the map from the result size, using 10 when the result is not a
                    // Collection, and never below 16 buckets; for 40 icons mapCapacity gives a
                    // capacity large enough to avoid rehashing.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(customIcons, 10));
                    iconsByKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object customIcon : customIcons) {
                        // Later entries with the same item key overwrite earlier ones, so
                        // duplicates keep only the last icon returned by the query.
                        iconsByKey.put(((CustomIcon) customIcon).itemKey, customIcon);
                    }
                }
                // All app rows are read before the session task is created, and the task is
                // created before any app row is written back.
                AppEntry2[] all = database.appDao().getAll();
                ((EmojiKitchenRepository) userDataRefresher.session).createTask();
                for (AppEntry2 appEntry2 : all) {
                    IconPackMode refreshMode3 = (IconPackMode) userDataRefresher.refreshMode;
                    IconPackMode refreshMode4 = IconPackMode.ONLY_REFRESH;
                    // ONLY_REFRESH skips the timestamp comparison but still falls through to
                    // clearing the icon bytes and writing the row.
                    if (refreshMode3 != refreshMode4) {
                        // The key must equal the stored item key, which requires Icon2 to compare
                        // by its id and second argument.
                        CustomIcon customIconEntity = (CustomIcon) iconsByKey.get(new Icon2(appEntry2.id, 0));
                        Long l = customIconEntity != null ? customIconEntity.timestamp : null;
                        // The counter rises only when the timestamp actually changes to a non-null
                        // value: old null and new 5 counts one, old 5 and new null clears the
                        // timestamp without counting, equal values change nothing.
                        if (!Intrinsics.areEqual(appEntry2.iconTimestamp, l)) {
                            appEntry2.iconTimestamp = l;
                            if (l != null) {
                                userDataRefresher.totalCount++;
                            }
                        }
                    }
                    // Replacing the cached bytes with an empty array on every row, changed or not,
                    // discards the stored icon image before the row is written.
                    appEntry2.iconBytes = new byte[0];
                    modelWriter.writeAppInfo(appEntry2);
                }
                // Unlike the app loop, the mode for shortcuts is read once before the loop and
                // reused for every record.
                IconPackMode shortcutRefreshMode = (IconPackMode) userDataRefresher.refreshMode;
                ShortcutDatabase shortcutDao = database.shortcutDao();
                // Shortcuts are loaded through the shortcut DAO before the user data refresh step
                // runs, and the step runs before any shortcut is rewritten.
                List shortcuts = (List) DBUtil.performBlocking(shortcutDao.source, true, false, new ShortcutLoader(shortcutDao, 8));
                ((RefreshStep) userDataRefresher.userData).run();
                for (ShortcutRecord shortcutRecord : (Iterable<ShortcutRecord>) shortcuts) {
                    if (shortcutRefreshMode != IconPackMode.ONLY_REFRESH) {
                        // Same lookup rule as for apps but with a different second Icon2 argument,
                        // so app and shortcut keys are looked up separately.
                        CustomIcon customIconEntity2 = (CustomIcon) iconsByKey.get(new Icon2(shortcutRecord.id, 2));
                        Long l2 = customIconEntity2 != null ? customIconEntity2.timestamp : null;
                        // Logs each shortcut with its old and new timestamps before any change is
                        // applied.
                        DebugLog.INSTANCE.log(shortcutRecord + ": old=" + shortcutRecord.iconTimestamp + " new=" + l2);
                        if (!Intrinsics.areEqual(shortcutRecord.iconTimestamp, l2)) {
                            shortcutRecord.iconTimestamp = l2;
                            if (l2 != null) {
                                userDataRefresher.totalCount++;
                            }
                        }
                    }
                    // Both the icon bytes and the badge bytes are emptied for each shortcut before
                    // it is written.
                    shortcutRecord.iconBytes = new byte[0];
                    shortcutRecord.badgeBytes = new byte[0];
                    modelWriter.writeShortcut(shortcutRecord);
                }
                return kotlinUnit;
            // Runs the SQL text in receiver with parameters bound by the raw query's binding
            // function and returns column 0 of the first row as an int, or 0 when the query yields
            // no row.
            case 10:
                RoomRawQuery actionHolder = (RoomRawQuery) payload;
                SQLiteStatement statement = ((SQLiteConnection) input).prepare((String) receiver);
                int count;
                try {
                    actionHolder.getBindingFunction().invoke(statement);
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            // Defers every item in the host's batch, then empties the batch and clears the summary
            // before asking the section to redraw.
            case 11:
                View view = (View) input;
                NotificationHost batchHolder = (NotificationHost) receiver;
                Iterable<SessionEntry> items = batchHolder.items;
                NotificationBatcher eventBatcher = batchHolder.batcher;
                // The check time is saved before the items are deferred, so it is recorded even if
                // a deferral throws part way through the loop.
                eventBatcher.saveLastBatchCheckTime();
                for (SessionEntry batchedNotification : items) {
                    eventBatcher.deferNotification(batchedNotification, true);
                }
                // Replaced with the shared empty list rather than cleared in place, so the old
                // list object is left untouched.
                eventBatcher.batchedItems = EmptyList.INSTANCE;
                eventBatcher.clearSummary();
                ((BatchedNotificationSection) payload).refresh();
                // The clicked view passed as input is not read by this branch.
                return kotlinUnit;
            // Calendar agenda dialog; the factory's title display is turned off before the
            // message, which combines the dialog title and launch tip strings, is set.
            case 12:
                DialogBuilder dialog = (DialogBuilder) input;
                dialog.dialogFactory.showTitle = false;
                HostActivity baseLauncherActivity = dialog.context;
                Dialogs.setMessage(dialog, DialogActions.bindText(baseLauncherActivity, R.string.calendar_dialog_title, dialog, R.string.pref_calendar_agenda_launch_tip_short), 6);
                CalendarFilterState calendarFilterState = (CalendarFilterState) receiver;
                // The content layout is inflated with a lambda that binds it to the shared filter
                // state, and the OK and cancel actions receive that same state object.
                dialog.setContentView(R.layout.calendar_dialog_content_agenda_preview, new ContentLambda(calendarFilterState, 0));
                Dialogs.setTitleAndIcon(dialog, baseLauncherActivity.getText(R.string.button_okay), null, false, false, new CalendarOkLambda(calendarFilterState, (WidgetController) payload, null), 14);
                dialog.setCancelButton(new DismissAction(calendarFilterState, null, 1));
                return kotlinUnit;
            case 13:
                // Inserts a custom icon and returns the generated id.
                return ((CustomIconDao) receiver).dao.insertAndReturnId((SQLiteConnection) input, (CustomIcon) payload);
            // Permission explainer for app categorization with three feature rows, a learn-more
            // button, a divider, a note on where to turn it off, then continue and cancel buttons.
            case 14:
                SupportDialogState showHint3 = (SupportDialogState) input;
                ContextThemeWrapper contextThemeWrapper = showHint3.context;
                showHint3.setTitle(contextThemeWrapper.getString(R.string.allow_dialog_title, contextThemeWrapper.getString(R.string.app_categorization_title)), null);
                int ordinal = ((PermissionType) receiver).ordinal();
                // Only the first two constants of the permission type are accepted; any other
                // ordinal throws before the dialog gets any rows.
                if (ordinal != 0 && ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each row gets a fresh Object as its id, so no two rows share an id.
                Dialogs.addActionButton(showHint3, new Object(), contextThemeWrapper.getText(R.string.app_categorization_feature_icon_suggestions_title), contextThemeWrapper.getText(R.string.app_categorization_feature_icon_suggestions_description_2), showHint3.createNumberedItem(R.drawable.ic_ip_act_suggestion), null, false, 880);
                Dialogs.addActionButton(showHint3, new Object(), contextThemeWrapper.getText(R.string.app_categorization_improving_suggestions), contextThemeWrapper.getText(R.string.app_categorization_improving_suggestions_description), showHint3.createNumberedItem(R.drawable.ic_ip_act_clean_up), null, false, 880);
                // Only the privacy row has a click listener attached.
                Dialogs.addActionButton(showHint3, new Object(), contextThemeWrapper.getString(R.string.app_categorization_notice_privacy), contextThemeWrapper.getString(R.string.app_categorization_notice_privacy_description_2), showHint3.createNumberedItem(R.drawable.ic_ip_act_shield), new EnableSettingListener(11), false, 976);
                showHint3.addSecondaryButton(contextThemeWrapper.getText(R.string.button_learn_more), new HelpLinkLambda(3, 1, null));
                showHint3.addDivider();
                // The settings path is built from four title strings and placed in the
                // disable-at-any-time message.
                Dialogs.addMessage(showHint3, contextThemeWrapper.getString(R.string.disable_at_any_time, SettingsPathFormatter.format(contextThemeWrapper, R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title)), true, 12);
                PermissionPrefs permissionPrefs = (PermissionPrefs) payload;
                // Continue and cancel both route to the permission prefs with different action
                // numbers, 0 and 1.
                Dialogs.showHint(showHint3, contextThemeWrapper.getText(R.string.button_continue), new PermissionAction(permissionPrefs, null, 0), 2);
                PermissionAction permissionAction = new PermissionAction(permissionPrefs, null, 1);
                showHint3.addSecondaryButton(showHint3.context.getText(R.string.button_cancel), permissionAction);
                return kotlinUnit;
            // Debug prompt for a theme color override; the current color, when given, is prefilled
            // as a hex string, otherwise the field starts empty with a sample shown as hint.
            case 15:
                DialogBuilder dialogBuilder = (DialogBuilder) input;
                dialogBuilder.setTitle("Custom Theme Color");
                Integer num = (Integer) receiver;
                // The entered text is handled by the color input lambda bound to the debug dumper
                // passed as payload.
                Dialogs.addTextInput(dialogBuilder, num != null ? ColorResolver.formatColor(num.intValue(), false) : null, "Enter color hex code", "#03004C", 0, 0, null, new RubberBandEdgeListener(0), new ColorInputLambda((DebugDumper) payload, 1), null, 1272);
                return kotlinUnit;
            // Debug listing of theme, override, wallpaper and optional system accent colors, each
            // added as a labelled entry.
            case 16:
                SupportDialogState dialogBuilder2 = (SupportDialogState) input;
                dialogBuilder2.setTitle("Theme Colors", null);
                ThemeManager themeManager = (ThemeManager) receiver;
                ColorPalette themePalette = themeManager.getThemePalette();
                DebugDumper.showEntry(dialogBuilder2, themePalette.primary, "Theme Primary");
                DebugDumper.showEntry(dialogBuilder2, themePalette.onPrimary, "Theme On Primary");
                DebugDumper debugDumper = (DebugDumper) payload;
                // An override of 0 is the value when the key is unset and is not shown.
                int i = debugDumper.getPrefs().getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                if (i != 0) {
                    DebugDumper.showEntry(dialogBuilder2, i, "Theme Override");
                }
                WallpaperColorPalette wallpaperPalette = themeManager.getWallpaperPalette();
                DebugDumper.showEntry(dialogBuilder2, wallpaperPalette.primary, "WP Primary");
                // Secondary and tertiary wallpaper colors are nullable and only listed when
                // present.
                Number number = wallpaperPalette.secondary;
                if (number != null) {
                    DebugDumper.showEntry(dialogBuilder2, number.intValue(), "WP Secondary");
                }
                Number number2 = wallpaperPalette.tertiary;
                if (number2 != null) {
                    DebugDumper.showEntry(dialogBuilder2, number2.intValue(), "WP Tertiary");
                }
                // The best wallpaper color and three system accents are only computed and listed
                // when this build flag is on.
                if (BuildFlags.wallpaperAccents) {
                    ContextThemeWrapper contextThemeWrapper2 = dialogBuilder2.context;
                    int bestWallpaperColor = WallpaperColorPicker.bestColor(contextThemeWrapper2, wallpaperPalette);
                    int accent1 = SystemAccents.accent1(contextThemeWrapper2);
                    int accent2 = SystemAccents.accent2(contextThemeWrapper2);
                    int accent3 = SystemAccents.accent3(contextThemeWrapper2);
                    DebugDumper.showEntry(dialogBuilder2, bestWallpaperColor, "Best Wallpaper Color");
                    DebugDumper.showEntry(dialogBuilder2, accent1, "System Accent 1");
                    DebugDumper.showEntry(dialogBuilder2, accent2, "System Accent 2");
                    DebugDumper.showEntry(dialogBuilder2, accent3, "System Accent 3");
                }
                return kotlinUnit;
            // Launches a new coroutine in the activity's lifecycle scope for this event and stores
            // its job on the relay.
            case 17:
                ChainNode event = (ChainNode) input;
                EventBus eventRelay = (EventBus) receiver;
                // The previous job is read before the field is overwritten and is handed to the
                // new coroutine together with the relay, activity and event.
                Job jobHandle = eventRelay.job;
                HostActivity baseLauncherActivity2 = (HostActivity) payload;
                // Because the scope belongs to the activity's lifecycle, the launched work is
                // cancelled when that lifecycle is destroyed.
                eventRelay.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseLauncherActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamPump(jobHandle, eventRelay, baseLauncherActivity2, event, null));
                return kotlinUnit;
            // Dialog for adding an item to the app list blacklist, with a checkbox bound to the
            // item and a confirm action run through the task executor.
            case 18:
                DialogBuilder dialogBuilder3 = (DialogBuilder) input;
                ItemInfo iconItemInfo = (ItemInfo) receiver;
                dialogBuilder3.setTitle(iconItemInfo.title);
                dialogBuilder3.setCheckboxCallback(false, true, new CheckboxLambda(iconItemInfo, null));
                Dialogs.setTitleAndIcon(dialogBuilder3, DialogActions.updateTextSpan(dialogBuilder3.context, R.string.app_options_app_list_blacklist_add_summary, dialogBuilder3, 6, R.string.app_options_app_list_blacklist_add), null, true, false, new ActionLambda((TaskExecutor) payload, iconItemInfo, null, 3), 26);
                dialogBuilder3.setCancelButton(null);
                return kotlinUnit;
            // Shows a title and text and offers a copy button whose action receives the same text
            // shown as the message.
            case 19:
                DialogBuilder dialogBuilder4 = (DialogBuilder) input;
                dialogBuilder4.setTitle((CharSequence) receiver);
                CharSequence copyText = (CharSequence) payload;
                Dialogs.setMessage(dialogBuilder4, copyText, 2);
                Dialogs.setTitleAndIcon(dialogBuilder4, dialogBuilder4.context.getText(R.string.button_copy), null, false, false, new ActionLambda(copyText, null, 2), 30);
                dialogBuilder4.setCancelButton(null);
                return kotlinUnit;
            // Survey dialog listing the most used apps with their usage time as selectable rows,
            // then submit and decline buttons and a footer marking it as part of the wellbeing
            // initiative.
            case 20:
                SupportDialogState showHint4 = (SupportDialogState) input;
                Context context3 = showHint4.context;
                showHint4.setTitle(context3.getText(R.string.wi_survey_unwanted_overall_app_use_prompt), null);
                Dialogs.addMessage(showHint4, ShapeBase.buildJoinedText(showHint4.context, R.string.concatenation_space, R.string.most_used_apps_last_7_days, R.string.select_all_that_apply, null, null, 24), false, 14);
                showHint4.fullWidth = false;
                showHint4.cancelable = true;
                // Each pair holds an icon and its usage time; the duration is formatted from
                // milliseconds by the formatter passed as payload.
                for (ObjectPair objectPair : (List<ObjectPair>) receiver) {
                    ItemInfo item = (ComponentIcon) objectPair.first;
                    long j = ((UsageTime) objectPair.second).timeMillis;
                    String title = item.title;
                    FormattedDuration durationText = DurationFormatter.formatDuration((DurationFormatter) payload, j, 0, 6);
                    ClickListener clickListener = new ClickListener(item, null, 2);
                    Dialogs.showWarning(showHint4, item, title, durationText.text, clickListener, 496);
                }
                Dialogs.showHint(showHint4, context3.getText(R.string.button_submit), null, 6);
                showHint4.addSecondaryButton(context3.getText(R.string.survey_answer_decline), null);
                // The sapling icon is put in front of the footer text as an image span scaled by
                // 1.8.
                Drawable drawable = context3.getDrawable(R.drawable.ic_ip_act_sapling);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                KoinHolder.appendSpan(spannableStringBuilder, new CenteredImageSpan(drawable, 1.8f, true));
                spannableStringBuilder.append(context3.getText(R.string.survey_part_of_wellbeing_initiative));
                Dialogs.addMessage(showHint4, spannableStringBuilder, true, 12);
                return kotlinUnit;
            // Bulk insert of a list of feed rows.
            case 21:
                ((FeedRepository) receiver).dao.insert((SQLiteConnection) input, (ArrayList) payload);
                return kotlinUnit;
            // Backup restore failure dialog with the receiver string as title; its positive action
            // is bound to the restorer.
            case 22:
                DialogBuilder dialogBuilder5 = (DialogBuilder) input;
                dialogBuilder5.setTitle((String) receiver);
                Dialogs.setTitleAndIcon(dialogBuilder5, DialogActions.updateTextSpan(dialogBuilder5.context, R.string.backup_restore_failed_cause_invalid_version, dialogBuilder5, 6, R.string.update_prompt_positive), null, false, false, new ActionLambda((BackupRestorer) payload, null, 4), 30);
                return kotlinUnit;
            // Benefits pop-up whose list is filled by the app list object; the only button
            // continues with the free version.
            case 23:
                SupportDialogState showHint5 = (SupportDialogState) input;
                Context context4 = showHint5.context;
                showHint5.setTitle(context4.getText(R.string.pop_up_pro_benefit_title), null);
                ((AppList) receiver).populate(showHint5);
                Dialogs.showHint(showHint5, context4.getText(R.string.pop_up_button_use_free_version), new UseFreeLambda((LazyProvider2) payload, null, 0), 2);
                return kotlinUnit;
            // Confirmation before removing a font; the OK action is bound to the font file passed
            // as payload.
            case 24:
                DialogBuilder dialogBuilder6 = (DialogBuilder) input;
                dialogBuilder6.setTitle((String) receiver);
                Dialogs.setTitleAndIcon(dialogBuilder6, DialogActions.updateTextSpan(dialogBuilder6.context, R.string.font_remove_confirm_message_v2, dialogBuilder6, 6, R.string.button_okay), null, false, false, new DismissAction((File) payload, null, 5), 30);
                dialogBuilder6.setCancelButton(null);
                return kotlinUnit;
            // Applies a font option to a list row's text view: the option's typeface plus a pixel
            // size scaled by both the global font scale and the option's own scale.
            case 25:
                ToggleItemViewHolder toggleItemViewHolder = (ToggleItemViewHolder) input;
                FontOption fontOption = (FontOption) receiver;
                TextView textView = toggleItemViewHolder.textView;
                textView.setTypeface(fontOption.typeface);
                float fontScale = ((FontRepository) ((FontImporter) payload).fontStore).getFontScale() * fontOption.scale;
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX; for a 16 px dimension, global scale 1.1
                // and option scale 0.9 the text is set to 15.84 px.
                textView.setTextSize(0, textView.getResources().getDimension(R.dimen.primary_text_size) * fontScale);
                return kotlinUnit;
            // Font picker dialog: three built-in entries, the active custom or remote font, the
            // other imported files, a scale row, then the selection and the add-font button.
            case 26:
                SupportDialogState showHint6 = (SupportDialogState) input;
                FontImporter fontImporter = (FontImporter) receiver;
                showHint6.setTitle(showHint6.context.getText(R.string.pref_font), null);
                FontTarget fontTarget = new FontTarget(2);
                Context context5 = showHint6.context;
                FontImporter.enqueueMessage(showHint6, fontImporter, fontTarget, context5.getText(R.string.font_name_default_v2), context5.getString(R.string.concatenation_colon, context5.getString(R.string.font_primary_font), context5.getString(R.string.font_name_work_sans)), new FontOption(ThemeFontProvider.load(fontImporter.fontPicker.context, R.font.work_sans_medium)), null, false, 416);
                FontImporter.enqueueMessage(showHint6, fontImporter, new FontTarget(3), context5.getText(R.string.font_family_niagara_pro), context5.getString(R.string.concatenation_colon, context5.getString(R.string.font_primary_font), context5.getString(R.string.font_name_josefin_sans)), new FontOption(fontImporter.fontPicker.getTypeface()), null, true, 160);
                FontImporter.enqueueMessage(showHint6, fontImporter, new FontTarget(0), context5.getText(R.string.font_name_system), null, new FontOption(Typeface.DEFAULT), null, false, 432);
                FontRepository fontRepository = (FontRepository) fontImporter.fontStore;
                SharedPreferences sharedPreferences = fontRepository.preferences;
                // Name of the chosen custom font file; it is only matched against the files when
                // the font type is 1.
                String string = sharedPreferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                List fontFiles = (List) payload;
                File file = null;
                // Picks the first file whose name equals the saved name; with no match, file stays
                // null and the custom entry is not shown.
                if (fontRepository.getFontType() == 1) {
                    Iterator it = fontFiles.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((File) next).getName(), string)) {
                            file = (File) next;
                            break;
                        }
                    }
                }
                RemoteFont remoteFont = null;
                // Type 4 requires a stored remote font id; a missing id throws
                // IllegalStateException and the dialog is left partly built.
                if (fontRepository.getFontType() == 4) {
                    RemoteFont.Companion companion = RemoteFont.Companion;
                    String string2 = sharedPreferences.getString("dralalio.launcher.key.REMOTE_FONT_ID", null);
                    if (string2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    remoteFont = companion.parse(string2);
                }
                if (file != null) {
                    // Hybrid mode defaults to enabled when the preference has never been written.
                    boolean z = sharedPreferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
                    String string3 = context5.getString(z ? R.string.state_enabled : R.string.state_disabled);
                    FontImporter.enqueueMessage(showHint6, fontImporter, SystemFont.INSTANCE, fontRepository.getFontName(), context5.getString(R.string.concatenation_hybrid_font, context5.getString(R.string.font_hybrid_mode), string3, context5.getString(R.string.button_tap_to_change)), FontPreview.create(fontRepository.typefaceSet, 1), null, false, 160);
                } else if (remoteFont != null) {
                    FontImporter.enqueueMessage(showHint6, fontImporter, FontDefaults.DEFAULT, fontRepository.getFontName(), null, FontPreview.create(fontRepository.typefaceSet, 1), null, false, 176);
                }
                // The active file is removed from the list and the rest sorted, so it is listed
                // once at the top instead of twice.
                if (file != null) {
                    ArrayList others = new ArrayList<>();
                    for (Object obj3 : fontFiles) {
                        if (!Intrinsics.areEqual((File) obj3, file)) {
                            others.add(obj3);
                        }
                    }
                    fontFiles = CollectionsKt.sortedWith(others, new SortComparator(18));
                }
                // The remove hint is added whenever the list is non-empty, even if every file
                // below fails to load.
                if (!fontFiles.isEmpty()) {
                    for (File fontFile : (List<File>) fontFiles) {
                        Typeface loadTypeface = FontFiles.loadTypeface(fontFile);
                        // Files that do not yield a typeface are skipped without any entry or
                        // error.
                        if (loadTypeface != null) {
                            String formatLabel = FontNames.formatLabel(context5, fontFile.getName());
                            FontImporter.enqueueMessage(showHint6, fontImporter, new SuccessItem(fontFile), formatLabel, null, new FontOption(loadTypeface), new DispatchFunction(fontImporter, formatLabel, fontFile, 6), false, 48);
                        }
                    }
                    Dialogs.addMessage(showHint6, context5.getText(R.string.font_remove_hint), false, 14);
                }
                showHint6.addDivider();
                FontScaleItem fontScaleItem = FontScaleItem.INSTANCE;
                CharSequence text = context5.getText(R.string.dialog_font_scaling_title);
                float fontScale2 = fontRepository.getFontScale();
                // picks the scale option closest to the current font scale
                Iterator it3 = FontScaleOption.OPTIONS.iterator();
                if (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (it3.hasNext()) {
                        // The first option seeds the minimum; a later option replaces it only when
                        // strictly closer, so on ties the earlier one wins, e.g. options 0.9, 1.0,
                        // 1.1 with scale 1.05 keep 1.0.
                        float abs = Math.abs(((FontScaleOption) next2).scale - fontScale2);
                        do {
                            Object next3 = it3.next();
                            float abs2 = Math.abs(((FontScaleOption) next3).scale - fontScale2);
                            if (Float.compare(abs, abs2) > 0) {
                                next2 = next3;
                                abs = abs2;
                            }
                        } while (it3.hasNext());
                    }
                    // The scale row shows the label of the nearest option rather than the raw
                    // scale value.
                    Dialogs.addActionButton(showHint6, fontScaleItem, text, context5.getText(((FontScaleOption) next2).labelRes), showHint6.createNumberedItem(R.drawable.ic_ip_act_scale), null, false, 1008);
                    // The selected entry mirrors the rows added above: the custom file entry, then
                    // the remote entry, otherwise a target built from the current font type.
                    SelectionItem selection = file != null ? SystemFont.INSTANCE : remoteFont != null ? FontDefaults.DEFAULT : new FontTarget(fontRepository.getFontType());
                    showHint6.refreshMatching(selection);
                    Dialogs.showHint(showHint6, context5.getText(R.string.font_add_custom_font), new AddFontLambda(fontImporter, null, 0), 2);
                    // The selection callback and icon flag are set only after the rows exist, so
                    // they apply to the full list.
                    showHint6.callback = new SelectionLambda(0, fontImporter, selection);
                    showHint6.hasIcon = true;
                    return kotlinUnit;
                }
                // Reached only when the scale option list is empty; the scale row, selection and
                // add-font button are then never added.
                throw new NoSuchElementException();
            case 28:
                // Restyles the home screen from a new palette; a null palette leaves every view
                // unchanged.
                ColorPalette colorPalette = (ColorPalette) input;
                if (colorPalette != null) {
                    HomeActivity homeActivity = (HomeActivity) receiver;
                    BackgroundTintView backgroundTintView = homeActivity.backgroundTint;
                    backgroundTintView.setBackgroundColor(colorPalette.background);
                    FastScrollController fastScrollController = homeActivity.overlayView;
                    ScrollbarHandle scrollbarHandle = fastScrollController.scrollbarHandle;
                    int i2 = colorPalette.onPrimary;
                    // The handle's own color and its paint use onPrimary, while its background is
                    // tinted with primary.
                    scrollbarHandle.color = i2;
                    // With the flag on, the background gets a tint list; otherwise its drawable is
                    // multiplied by the primary color through a color filter.
                    if (BuildFlags.useTintList) {
                        scrollbarHandle.setBackgroundTintList(ColorStateList.valueOf(colorPalette.primary));
                    } else {
                        scrollbarHandle.getBackground().setColorFilter(colorPalette.primary, PorterDuff.Mode.MULTIPLY);
                    }
                    scrollbarHandle.paint.setColor(i2);
                    // Invalidated after the paint change so the handle is redrawn with the new
                    // color.
                    scrollbarHandle.invalidate();
                    FloatingActionButton floatingActionButton = homeActivity.floatingActionButton;
                    FabStateHolder fabStateHolder = (FabStateHolder) payload;
                    // Both the regular and the extended floating button are restyled through the
                    // same holder with the same palette.
                    fabStateHolder.applyPalette(floatingActionButton, colorPalette);
                    CustomExtendedFab customExtendedFab = homeActivity.extendedFab;
                    fabStateHolder.applyPalette(customExtendedFab, colorPalette);
                } else {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                }
                return kotlinUnit;
            // Icon pack apply dialog whose content layout is bound to the icon pack entry and
            // drawable, with an OK button and no extra action.
            default:
                DialogBuilder dialogBuilder7 = (DialogBuilder) input;
                Context dialogContext = dialogBuilder7.context;
                dialogBuilder7.setTitle(dialogContext.getText(R.string.icon_pack_apply));
                dialogBuilder7.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(5, (IconPackEntry) receiver, (Drawable) payload));
                Dialogs.setTitleAndIcon(dialogBuilder7, dialogContext.getText(R.string.button_okay), null, false, false, null, 62);
                dialogBuilder7.setCancelButton(null);
                return kotlinUnit;
        }
    }
}
