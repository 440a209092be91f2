/*
 * Plain carrier of fourteen public final references, each copied unchanged from the constructor
 * parameter in the same position, nulls included. It does no checks and no work of its own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * What WidgetController needs to build a WeatherRepository when weather is switched on: the
 * repository's constructor arguments, in its order (ServiceFactory3 case 8).
 */
public final class Colors {
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final ItemData home;
    public final WeatherSession session;
    public final ListenerRegistry listeners;
    /**
     * Field names do not follow their types: clock holds a WeatherRepository2 (the class
     * CommandKey kind 23 builds), grid holds a SheetHost and logger holds a
     * ClientCredentialsProvider, so read these fields by type.
     */
    public final WeatherRepository2 clock;
    public final Badge2 remote;
    public final Json json;
    public final UnitConverter units;
    public final SheetHost grid;
    public final LocationProvider locationProvider;
    public final ClientCredentialsProvider logger;
    public final RemoteConfig config;

    public Colors(Context context, CoroutineScope scope, SharedPreferences prefs, ItemData home, WeatherSession session, ListenerRegistry listeners, WeatherRepository2 clock, Badge2 remote, Json json, UnitConverter units, SheetHost grid, LocationProvider locationProvider, ClientCredentialsProvider logger, RemoteConfig config) {
        this.context = context;
        this.scope = scope;
        this.prefs = prefs;
        this.home = home;
        this.session = session;
        this.listeners = listeners;
        this.clock = clock;
        this.remote = remote;
        this.json = json;
        this.units = units;
        this.grid = grid;
        this.locationProvider = locationProvider;
        this.logger = logger;
        this.config = config;
    }
}
