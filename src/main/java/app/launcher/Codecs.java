package app.launcher;

import android.content.SharedPreferences;

/**
 * What the backup section's toggles read together (Koin single): the account service, the
 * broadcast handler and the settings.
 */
public final class Codecs {
    public final AuthService authService;
    public final BroadcastHandler handler;
    public final SharedPreferences preferences;

    public Codecs(AuthService authService, BroadcastHandler handler, SharedPreferences preferences) {
        this.authService = authService;
        this.handler = handler;
        this.preferences = preferences;
    }
}
