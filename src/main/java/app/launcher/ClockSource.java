package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The weather and calendar dialog's adapter dependencies (ServiceFactory3 case 24), handed on by
 * CalendarDialog in this order. The clock display is requested under its ItemData key and used as
 * the adapter's Counter.
 */
public final class ClockSource {
    public final Counter sourceData;
    public final CoroutineScope scope;
    public final EmptyMarker7 marker;
    public final ActivityLauncher launcher;
    public final PermissionChecker checker;
    public final WeatherSession session;
    public final ErrorReporter reporter;
    public final ColorScheme format;
    public final DialogHost dialogHost;
    public final ControllerRef controllerRef;

    public ClockSource(ItemData sourceData, CoroutineScope scope, EmptyMarker7 marker, ActivityLauncher launcher, PermissionChecker checker, WeatherSession session, ErrorReporter reporter, ColorScheme format, DialogHost dialogHost, ControllerRef controllerRef) {
        this.sourceData = (Counter) sourceData;
        this.scope = scope;
        this.marker = marker;
        this.launcher = launcher;
        this.checker = checker;
        this.session = session;
        this.reporter = reporter;
        this.format = format;
        this.dialogHost = dialogHost;
        this.controllerRef = controllerRef;
    }
}
