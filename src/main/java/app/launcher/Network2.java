/*
 * Bundles nine collaborators into one immutable object: a coroutine scope, context, preferences,
 * dialog host, remote config, model holder, auth service and dispatcher. Each field is stored
 * exactly as the constructor received it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * What every settings screen shares; each SettingsPreferenceListener copies these fields when it
 * is built.
 */
public final class Network2 {
    public final CoroutineScope keySource;
    public final Context context;
    public final SharedPreferences preferences;
    public final EmptyMarker7 premium;
    public final DialogHost dialogHost;
    public final RemoteConfig activity;
    /**
     * modelHolder carries its own SharedPreferences and Dispatcher, which are separate constructor
     * inputs and need not be the same objects as preferences and navigator here.
     */
    public final ModelHolder modelHolder;
    public final AuthService config;
    public final Dispatcher navigator;

    /**
     * There are no null checks, so a null argument passes straight through to whoever reads the
     * field.
     */
    public Network2(CoroutineScope keySource, Context context, SharedPreferences preferences, EmptyMarker7 premium, DialogHost dialogHost, RemoteConfig activity, ModelHolder modelHolder, AuthService config, Dispatcher navigator) {
        this.keySource = keySource;
        this.context = context;
        this.preferences = preferences;
        this.premium = premium;
        this.dialogHost = dialogHost;
        this.activity = activity;
        this.modelHolder = modelHolder;
        this.config = config;
        this.navigator = navigator;
    }
}
