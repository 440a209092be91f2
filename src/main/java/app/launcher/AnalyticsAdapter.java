package app.launcher;

/**
 * Holds the analytics sink for the components that resolve it by this key (ComponentFactory2 kind
 * 2).
 */
public final class AnalyticsAdapter {
    public final Analytics3 analytics;

    public AnalyticsAdapter(Analytics3 analytics) {
        this.analytics = analytics;
    }
}
