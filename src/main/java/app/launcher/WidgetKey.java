package app.launcher;

/**
 * What a widget update applies to, passed with the changed keys to
 * HomeWidgetsFragment.updateAllWidgets. ScreenStackController sends host when the feed reports a
 * changed item of the home host.
 */
public enum WidgetKey {
    host
}
