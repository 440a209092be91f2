package common;

/**
 * The home screen's page switcher; HomeActivity keeps it in widgetView. No member of it is used
 * by the code yet.
 */
public final class PageSwitcher {
}
