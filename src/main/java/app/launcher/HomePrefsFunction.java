/*
 * Fills home-screen preference sheets and dialogs: invoke takes a sheet or dialog builder, and
 * mode decides whether it becomes the clock sheet, the battery preview dialog or the home widget
 * sheet. Each row takes its text from resources and its starting switch value from the host's
 * shared preferences, usually combined with host state. Each row's handler is built around the
 * same host, so later taps act on it. fromWidget changes the icons, adds a hint and trims rows.
 * Every branch returns the unit value.
 */
package app.launcher;

import app.ProBanner;
import dralalio.launcher.R;
import app.ProductRepository;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so an instance can be handed to a sheet or dialog builder as its content
 * callback; the branch is fixed at construction.
 */
public final class HomePrefsFunction implements Function1 {
    public final int mode;
    public final ModelHolder host;
    /**
     * When true, the widget sheet shows a hint, uses numbered icons from the sheet and leaves out
     * the favorites, settings and banner rows; the battery dialog passes it on to its toggle.
     */
    public final boolean fromWidget;

    public HomePrefsFunction(ModelHolder host, boolean fromWidget, int mode) {
        this.mode = mode;
        this.host = host;
        this.fromWidget = fromWidget;
    }

    /**
     * Shortcut for the home widget sheet, because mode 2 matches no case and invoke takes the
     * default branch.
     */
    public HomePrefsFunction(boolean fromWidget, ModelHolder host) {
        this.mode = 2;
        this.fromWidget = fromWidget;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        final boolean fromWidget = this.fromWidget;
        UnitValue unit = UnitValue.INSTANCE;
        final ModelHolder host = this.host;
        
        // 0: clock sheet, 1: battery preview dialog, anything else: home widget sheet
        switch (this.mode) {
            case 0:
                // This branch expects a SupportDialogState; any other argument type makes this
                // cast throw ClassCastException.
                SupportDialogState bottomSheet0 = (SupportDialogState) obj;
                bottomSheet0.fullWidth = false;
                android.content.Context context0 = bottomSheet0.context;
                bottomSheet0.setTitle(context0.getText(R.string.pref_clock), null);
                // With a clock widget present, the show-clock switch becomes a plain action whose
                // summary says a widget turned it off; otherwise the switch starts from the stored
                // SHOW_CLOCK value, which defaults to true.
                if (!((WidgetState) host._widgetState).hasClockWidget) {
                    CharSequence params0_title = context0.getText(R.string.pref_show_clock);
                    CharSequence params0_subtitle = context0.getText(R.string.pref_show_clock_summary);
                    IconProvider params0_icon = new IconProvider(R.drawable.ic_ip_act_clock, null);
                    boolean key0 = host._preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                    Dialogs.showMessageDialog(bottomSheet0, "dralalio.launcher.key.SHOW_CLOCK", params0_title, params0_subtitle, params0_icon, new PreferenceChangeHandler(host, 3), key0, 416);
                } else {
                    Dialogs.addActionButton(bottomSheet0, "dralalio.launcher.key.SHOW_CLOCK", context0.getText(R.string.pref_show_clock), context0.getText(R.string.pref_show_clock_summary_disabled_by_widget), new IconProvider(R.drawable.ic_ip_act_clock, null), new StatelessAction(6), false, 976);
                }
                // The style and move rows are added in both cases, after the show-clock row.
                Dialogs.addActionButton(bottomSheet0, "CLOCK_STYLE", context0.getText(R.string.clock_style_dialog_title), null, new IconProvider(R.drawable.ic_ip_act_twelve, null), new ActionHandler(host, 4), false, 980);
                Dialogs.addActionButton(bottomSheet0, "KEY_MOVE_HOME_WIDGET", context0.getText(R.string.pref_move_clock), null, new IconProvider(R.drawable.ic_ip_act_unfold_more, null), new HomeWidgetHandler(host, fromWidget, 0), false, 980);
                return unit;
                
            case 1:
                // This branch expects a DialogBuilder rather than a sheet, so it cannot share the
                // cast used by the other branches.
                DialogBuilder dialog4 = (DialogBuilder) obj;
                dialog4.setTitle(dialog4.context.getText(R.string.pref_show_battery));
                // hasSwitch is set before setContentView is called, so it is already set when the
                // preview content is attached.
                dialog4.hasSwitch = true;
                dialog4.setContentView(R.layout.dialog_content_at_a_glance_preview, new ActionHandler(host, 5));
                EmptyMarker7 getState = host._marker;
                SettingsToggleContinuation toggleListener = new SettingsToggleContinuation(host, null, 6);
                // The toggle receives the host's marker, its product repository and fromWidget,
                // and changes are reported to the continuation built with variant 6.
                Dialogs.addPreferenceToggle(dialog4, getState, host._productRepository, fromWidget, null, toggleListener, 24);
                return unit;
                
            default:
                SupportDialogState bottomSheet1 = (SupportDialogState) obj;
                bottomSheet1.fullWidth = false;
                android.content.Context context1 = bottomSheet1.context;
                bottomSheet1.setTitle(context1.getText(R.string.pref_category_home_widget), null);
                if (fromWidget) {
                    Dialogs.addHint(bottomSheet1, context1.getText(R.string.pref_category_home_widget_hint), false, 14);
                }
                SupportDialogState b1 = bottomSheet1;
                
                CharSequence params1_title = context1.getText(R.string.pref_weather);
                CharSequence params1_subtitle1 = ShapeBase.concatResources(context1, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24);
                // From a widget the icon comes from createNumberedItem on the sheet, otherwise
                // from a plain IconProvider; the same choice repeats for each row down to the move
                // row.
                SuspendFunction3 params1_icon = fromWidget ? bottomSheet1.createNumberedItem(R.drawable.ic_ip_act_sun) : new IconProvider(R.drawable.ic_ip_act_sun, null);
                PreferenceChangeHandler provider1 = new PreferenceChangeHandler(host, 8);
                // The weather switch starts on only when the stored flag (default false) is set
                // and the marker state is enabled; for example, a stored true with a disabled
                // state starts off.
                boolean key1 = host._preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((IconHost) host._marker).getState().enabled;
                Dialogs.showMessageDialog(b1, "KEY_WEATHER", params1_title, params1_subtitle1, params1_icon, provider1, key1, 288);
                
                CharSequence params1_title1 = context1.getText(R.string.pref_home_widget_calendar);
                // The subtitle joins the calendar-events and show-date labels through the comma
                // concatenation pattern, producing one string.
                CharSequence params1_subtitle3 = context1.getString(R.string.concatenation_comma, context1.getString(R.string.pref_calendar_home_events), context1.getString(R.string.pref_show_date));
                SuspendFunction3 params1_icon1 = fromWidget ? bottomSheet1.createNumberedItem(R.drawable.ic_ip_act_calendar) : new IconProvider(R.drawable.ic_ip_act_calendar, null);
                ActionHandler action1a = new ActionHandler(host, 7);
                Dialogs.addActionButton(b1, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", params1_title1, params1_subtitle3, params1_icon1, action1a, false, 976);
                
                CharSequence params1_title2 = context1.getText(R.string.pref_clock);
                SuspendFunction3 params1_icon2 = fromWidget ? bottomSheet1.createNumberedItem(R.drawable.ic_ip_act_clock) : new IconProvider(R.drawable.ic_ip_act_clock, null);
                // HomeWidgetHandler variants 1, 2 and 3 serve the clock, widget and move rows, and
                // each carries fromWidget.
                HomeWidgetHandler action1b = new HomeWidgetHandler(host, fromWidget, 1);
                Dialogs.addActionButton(b1, "KEY_CLOCK", params1_title2, null, params1_icon2, action1b, false, 980);
                
                CharSequence params1_title3 = context1.getText(R.string.pref_custom_widget_add);
                SuspendFunction3 params1_icon3 = fromWidget ? bottomSheet1.createNumberedItem(R.drawable.ic_ip_act_widget) : new IconProvider(R.drawable.ic_ip_act_widget, null);
                HomeWidgetHandler action1c = new HomeWidgetHandler(host, fromWidget, 2);
                Dialogs.addActionButton(b1, "KEY_WIDGETS", params1_title3, null, params1_icon3, action1c, false, 980);
                
                CharSequence params1_title4 = context1.getText(R.string.pref_move_home_widget);
                SuspendFunction3 params1_icon4 = fromWidget ? bottomSheet1.createNumberedItem(R.drawable.ic_ip_act_unfold_more) : new IconProvider(R.drawable.ic_ip_act_unfold_more, null);
                HomeWidgetHandler action1d = new HomeWidgetHandler(host, fromWidget, 3);
                Dialogs.addActionButton(b1, "KEY_MOVE_HOME_WIDGET", params1_title4, null, params1_icon4, action1d, false, 980);
                
                // isDots1 is read once and used both to gate the starting switch value and inside
                // the media player handler, so both see the same value as it was when the sheet
                // was built.
                boolean isDots1 = ((NotificationDotsController) host._dots).isActive();
                CharSequence params1_title5 = context1.getText(R.string.pref_media_player);
                CharSequence params1_subtitle5 = context1.getText(R.string.pref_media_player_summary);
                // The media player switch defaults to true in preferences, but it still starts off
                // whenever isDots1 is false.
                boolean key2 = host._preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && isDots1;
                MediaPlayerToggleFunction provider2 = new MediaPlayerToggleFunction(isDots1, host, bottomSheet1);
                Dialogs.showMessageDialog(b1, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", params1_title5, params1_subtitle5, null, provider2, key2, 424);
                
                CharSequence params1_title6 = context1.getText(R.string.pref_show_battery);
                // Battery uses the same gating as weather: the stored flag (default false) and the
                // enabled marker state must both hold.
                boolean key3 = host._preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((IconHost) host._marker).getState().enabled;
                PreferenceChangeHandler provider3 = new PreferenceChangeHandler(host, 0);
                Dialogs.showMessageDialog(b1, "dralalio.launcher.key.SHOW_BATTERY", params1_title6, null, null, provider3, key3, 300);
                
                // Favorites, settings and the banner are added only when the sheet is not opened
                // from a widget, separated from the rows above by a divider.
                if (!fromWidget) {
                    bottomSheet1.addDivider();
                    CharSequence params1_title7 = context1.getText(R.string.app_options_edit_favorites);
                    SuspendFunction3 params1_icon7 = new IconProvider(R.drawable.ic_ip_act_star, null);
                    ActionHandler action1e = new ActionHandler(host, 0);
                    Dialogs.addActionButton(b1, "KEY_EDIT_FAVORITES", params1_title7, null, params1_icon7, action1e, false, 980);
                    
                    CharSequence params1_title8 = context1.getText(R.string.pref_title);
                    SuspendFunction3 params1_icon8 = new IconProvider(R.drawable.ic_ip_act_settings, null);
                    ActionHandler action1f = new ActionHandler(host, 1);
                    Dialogs.addActionButton(b1, "KEY_SETTINGS_BUTTON", params1_title8, null, params1_icon8, action1f, false, 980);
                    
                    // The banner row appears only while the marker state is not enabled, the same
                    // state that holds the weather and battery switches off.
                    if (!((IconHost) host._marker).getState().enabled) {
                        ProBanner pro_params1 = ((ProductRepository) host._productRepository).createProBanner(2, true);
                        SuspendFunction3 params1_icon10 = new IconProvider(R.drawable.ic_ip_act_niagara_pro, null);
                        SwitchFunction action1h = new SwitchFunction(2, pro_params1);
                        Dialogs.addActionButton(b1, "KEY_NIAGARA_PRO", pro_params1.title, pro_params1.subtitle, params1_icon10, action1h, false, 976);
                    }
                }
                return unit;
        }
    }
}
