/*
 * A Kotlin Function1 that fills in a settings bottom sheet or dialog, picked by the kind code
 * fixed at construction, and always returns Unit. Kinds 0, 1, 2 and 4 receive a SupportDialogState
 * builder and add a title, toggle rows, notes and action buttons. Kind 3 and every other kind
 * receive a DialogBuilder. Toggle rows take their starting state from the shared ModelHolder's
 * preferences or controllers. Each row gets a PreferenceChangeHandler or ItemClickHandler bound to
 * that same holder with its own code, so later taps act on the holder.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationSettingsAction implements Function1 {
    /**
     * Selects what invoke builds: 0 to 4 have their own branches, and any other value falls to the
     * pro-feature dialog.
     */
    public final int kind;
    /**
     * Supplies preferences, controllers and switch content, and is passed to every handler created
     * here so callbacks act on the same model.
     */
    public final ModelHolder host;

    public NotificationSettingsAction(ModelHolder preferenceModel, int kind) {
        this.kind = kind;
        this.host = preferenceModel;
    }

    /**
     * The argument must be the builder type the kind expects, or the cast throws
     * ClassCastException. The builder is changed in place, and Unit is the result.
     */
    @Override
    public final Object invoke(Object state) {
        Unit unit = Unit.INSTANCE;
        ModelHolder host = this.host;
        // Stays true except in kind 4, when the active listener has no summary batcher; then the
        // enable toggle is passed false.
        boolean toggleEnabled = true;
        switch (this.kind) {
            // Notifications sheet: a previews row followed by a notification summary row.
            case 0: {
                SupportDialogState bottomSheetBuilder = (SupportDialogState) state;
                Context context = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context.getText(R.string.notifications), null);
                CharSequence previewsTitle = context.getText(R.string.pref_notification_previews);
                CharSequence previewsSummary = context.getText(R.string.notification_onboarding_title);
                SheetNumberItem item = bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_message);
                // The previews row starts from the dots controller's dotsEnabled flag, and its
                // change handler uses code 1.
                boolean dotsEnabled = ((NotificationDotsController) host.dotsController).dotsEnabled;
                Dialogs.showMessageDialog(bottomSheetBuilder, 0, previewsTitle, previewsSummary, item, new PreferenceChangeHandler(host, 1), dotsEnabled, 416);
                NotificationListener.Companion.getClass();
                // Null when no notification listener is active; the batcher is then null, so the
                // summary row gets no arrival text and is shown off.
                NotificationListener companion = NotificationListenerRegistry.getActiveListener();
                NotificationBatcher batcher = companion != null ? companion.summaryBatcher : null;
                boolean dotsActive = ((NotificationDotsController) host.dotsController).isActive();
                String arrivesAtText = batcher != null ? batcher.buildArrivesAtText() : null;
                String summaryDescription;
                // If the batcher produces arrival text, it is joined to the summary description
                // through the concatenation_dot resource; otherwise the plain description string
                // is used.
                if (arrivesAtText != null) {
                    summaryDescription = ShapeBase.joinWithSeparator(bottomSheetBuilder.context, R.string.concatenation_dot, 0, R.string.notification_summary_description, arrivesAtText, null, 18);
                } else {
                    summaryDescription = context.getString(R.string.notification_summary_description);
                }
                CharSequence text = context.getText(R.string.notification_summary);
                SheetNumberItem inboxIcon = bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_inbox);
                // On only if a batcher exists and the dots controller is active. For example, a
                // batcher with an inactive controller gives false.
                boolean summaryEnabled = batcher != null && dotsActive;
                Dialogs.showMessageDialog(bottomSheetBuilder, 1, text, summaryDescription, inboxIcon, new PreferenceChangeHandler(host, 2), summaryEnabled, 416);
                return unit;
            }
            // Uninstall sheet: an explanatory note, contact and uninstall buttons with click codes
            // 2 and 3, then a cancel button.
            case 1: {
                SupportDialogState bottomSheetBuilder2 = (SupportDialogState) state;
                Context context2 = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(context2.getText(R.string.uninstall_launcher), null);
                Dialogs.addNote(bottomSheetBuilder2, context2.getText(R.string.uninstall_launcher_text), false, 14);
                Dialogs.addActionButton(bottomSheetBuilder2, 1, context2.getText(R.string.pref_contact_us), null, bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_mail), new ItemClickHandler(host, 2), false, 980);
                Dialogs.addActionButton(bottomSheetBuilder2, 2, context2.getText(R.string.app_options_uninstall), null, bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_delete), new ItemClickHandler(host, 3), false, 980);
                Dialogs.addCancelButton(bottomSheetBuilder2);
                return unit;
            }
            case 2: {
                SupportDialogState bottomSheetBuilder3 = (SupportDialogState) state;
                // The calendar widget sheet is built without full width.
                bottomSheetBuilder3.fullWidth = false;
                Context context3 = bottomSheetBuilder3.context;
                bottomSheetBuilder3.setTitle(context3.getText(R.string.pref_home_widget_calendar), null);
                CharSequence text2 = context3.getText(R.string.pref_show_date);
                CharSequence text3 = context3.getText(R.string.pref_calendar_agenda_launch_tip_short);
                // Show date counts as on when the key has never been written.
                boolean showCalendar = host.preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                Dialogs.showMessageDialog(bottomSheetBuilder3, "dralalio.launcher.key.SHOW_CALENDAR", text2, text3, null, new PreferenceChangeHandler(host, 4), showCalendar, 424);
                // Events start on only when the stored preference, which defaults to false, and
                // the icon host state both allow them.
                boolean eventsEnabled = host.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && ((IconHost) host.iconHost).getState().eventsEnabled;
                Dialogs.showMessageDialog(bottomSheetBuilder3, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", context3.getText(R.string.pref_calendar_home_events), null, new IconResource(R.drawable.ic_ip_act_event, null), new PreferenceChangeHandler(host, 5), eventsEnabled, 292);
                // The filter entry is keyed by a string instead of a numeric index and is handled
                // by click code 6.
                Dialogs.addActionButton(bottomSheetBuilder3, "KEY_CALENDAR_FILTER", context3.getText(R.string.pref_calendar_filter), null, new IconResource(R.drawable.ic_ip_act_filter, null), new ItemClickHandler(host, 6), false, 724);
                return unit;
            }
            // Calendar filter dialog: a DialogBuilder with a switch whose content comes from the
            // holder, plus message text.
            case 3: {
                DialogBuilder dialogBuilder = (DialogBuilder) state;
                Context context4 = dialogBuilder.context;
                dialogBuilder.setTitle(context4.getText(R.string.pref_calendar_filter));
                dialogBuilder.hasSwitch = true;
                dialogBuilder.setSwitchContent(host.switchContent, false);
                Dialogs.setMessageText(dialogBuilder, context4.getText(R.string.button_keep_disabled), null, 6);
                return unit;
            }
            // Notification summary settings: an experimental note and two explanatory rows without
            // handlers come first; the rest depends on notification access.
            case 4: {
                SupportDialogState bottomSheetBuilder4 = (SupportDialogState) state;
                Context context5 = bottomSheetBuilder4.context;
                bottomSheetBuilder4.setTitle(context5.getText(R.string.notification_summary), null);
                Dialogs.addNote(bottomSheetBuilder4, context5.getText(R.string.notification_summary_experimental_note), false, 14);
                Dialogs.addActionButton(bottomSheetBuilder4, 0, context5.getText(R.string.notification_summary_reduce_interruptions), context5.getText(R.string.notification_summary_reduce_interruptions_summary), bottomSheetBuilder4.createNumberedItem(R.drawable.ic_ip_act_snooze), null, false, 880);
                Dialogs.addActionButton(bottomSheetBuilder4, 1, context5.getText(R.string.notification_summary_no_missing_out), context5.getText(R.string.notification_summary_no_missing_out_summary), bottomSheetBuilder4.createNumberedItem(R.drawable.ic_ip_act_urgent_message), null, false, 880);
                NotificationListener.Companion.getClass();
                NotificationListener listener = NotificationListenerRegistry.getActiveListener();
                // With no active listener, or with the listener disabled in the dots controller,
                // only a hint to grant notification access is added, with no rows or enable
                // toggle.
                if (listener == null || !((NotificationDotsController) host.dotsController).isListenerEnabled()) {
                    Dialogs.showHint(bottomSheetBuilder4, context5.getText(R.string.notification_onboarding_button_allow_notification_access), new DismissAction(host, null, 8), 2);
                } else {
                    FastBaseAdapter fastBaseAdapter = ((AppListManager) host.feedManager).trashNode;
                    // Subtitle for the choose-apps row: the zero-count plural when no apps are
                    // selected, otherwise the selected entries' labels joined together.
                    String selectedApps = fastBaseAdapter.children.isEmpty() ? context5.getResources().getQuantityString(R.plurals.select_apps, 0, Integer.valueOf(0)) : AppPreferences.joinLabels(fastBaseAdapter, null, null, null, new ShortcutLoader(18), 31);
                    NotificationBatcher notificationBatcher = listener.summaryBatcher;
                    // The app chooser, include-silent row (default false) and
                    // exclude-conversations row (default true) are added only when a batcher
                    // exists.
                    if (notificationBatcher != null) {
                        Dialogs.addActionButton(bottomSheetBuilder4, 2, context5.getText(R.string.notification_summary_choose_apps), selectedApps, null, new SwitchCallback(14, host, bottomSheetBuilder4), false, 984);
                        CharSequence text4 = context5.getText(R.string.notification_summary_include_silent);
                        CharSequence text5 = context5.getText(R.string.notification_summary_include_silent_summary);
                        SharedPreferences preferences = host.preferences;
                        boolean batchSilent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
                        Dialogs.showMessageDialog(bottomSheetBuilder4, 3, text4, text5, null, new PreferenceChangeHandler(host, 6), batchSilent, 424);
                        CharSequence text6 = context5.getText(R.string.notification_summary_exclude_conversations);
                        CharSequence text7 = context5.getText(R.string.notification_summary_exclude_conversations_summary);
                        boolean excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
                        Dialogs.showMessageDialog(bottomSheetBuilder4, 4, text6, text7, null, new PreferenceChangeHandler(host, 7), excludeConversations, 424);
                    }
                    // The enable toggle is always added once access is granted but is passed false
                    // without a batcher; its handlers are bound to the holder and to the listener.
                    NotificationBatcher notificationBatcher2 = listener.summaryBatcher;
                    if (notificationBatcher2 == null) {
                        toggleEnabled = false;
                    }
                    bottomSheetBuilder4.addEnableToggle(toggleEnabled, new ToggleHandler(host, null), new IconPackToggleAction(host, listener, null, 3));
                }
                return unit;
            }
            // Any kind other than 0 to 4 builds the pro-feature dialog, using the holder's switch
            // content and a cancel button set with a null argument.
            default: {
                DialogBuilder dialogBuilder2 = (DialogBuilder) state;
                Context context6 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context6.getText(R.string.pro_feature_discovered));
                dialogBuilder2.setSwitchContent(host.switchContent, false);
                dialogBuilder2.setCancelButton(null);
                return unit;
            }
        }
    }
}
