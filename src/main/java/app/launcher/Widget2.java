package app.launcher;

/**
 * The home widgets' shared dependencies (ServiceFactory3 case 16): feature switches, the activity
 * launcher, the widget host (ItemSorter) and the app feed.
 */
public final class Widget2 {
    public final FeatureSwitches featureSwitches;
    public final ActivityLauncher activityLauncher;
    public final ItemSorter widgetHost;
    public final TaskExecutor feed;

    public Widget2(FeatureSwitches featureSwitches, ActivityLauncher activityLauncher, ItemSorter widgetHost, TaskExecutor feed) {
        this.featureSwitches = featureSwitches;
        this.activityLauncher = activityLauncher;
        this.widgetHost = widgetHost;
        this.feed = feed;
    }
}
