package app.launcher;

/**
 * The binding built under the CalendarController key (ServiceFactory2 kind 2).
 */
public final class LayoutHost implements CalendarController {
    public final Marker3 marker;
    public final TaskExecutor appList;
    public final Animations animations;

    public LayoutHost(Marker3 marker, TaskExecutor appList, Animations animations) {
        this.marker = marker;
        this.appList = appList;
        this.animations = animations;
    }
}
