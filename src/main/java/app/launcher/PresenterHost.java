package app.launcher;

/**
 * What a titled list sheet is shown with: the activity's sheet services and the search context.
 * One is bound per activity scope.
 */
public final class PresenterHost {
    public final FeatureSwitches services;
    public final EmptyMarker7 marker;

    public PresenterHost(FeatureSwitches services, EmptyMarker7 marker) {
        this.services = services;
        this.marker = marker;
    }
}
