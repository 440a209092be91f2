package app.launcher;

/**
 * What the weather and calendar screen (WeatherCard) needs besides the widget state
 * (ServiceFactory3 case 25); WidgetController takes it from the calendar filter state.
 */
public final class ComponentBundle2 {
    public final FeatureSwitches repository;
    public final EmptyMarker7 owner;
    public final ItemData itemData;
    public final ClockSource scheduler;

    public ComponentBundle2(FeatureSwitches repository, EmptyMarker7 owner, ItemData itemData, ClockSource scheduler) {
        this.repository = repository;
        this.owner = owner;
        this.itemData = itemData;
        this.scheduler = scheduler;
    }
}
