package app.launcher;

import android.content.SharedPreferences;

import app.ProductRepository;

/**
 * The theme-reset offer of the themes screen (Koin single, ServiceFactory4 kind 27): its click
 * (SwitchFunction case 4) posts the reset dialog (ActionLambda3 kind 23) on the navigator, which
 * shows the Pro banner of the product repository.
 */
public final class Sync2 {
    public final BroadcastHandler broadcastHandler;
    public final Repository repository;
    public final IconPackRepository cursor;
    public final IconPackController iconPackController;
    public final Cache3 cache;
    public final Clipboard clipboard;
    public final Vibrator2 vibrator;
    // The navigator (EventBus), under its dialog face.
    public final AuthService breakerStore;
    public final SharedPreferences preferences;
    public final ProductRepository value;
    public final Sync sync;

    public Sync2(BroadcastHandler broadcastHandler, Repository repository, IconPackRepository cursor,
            IconPackController iconPackController, Cache3 cache, Clipboard clipboard,
            Vibrator2 vibrator, CoroutineScopeHolder navigator, SharedPreferences preferences,
            ProductRepository value, Sync sync) {
        this.broadcastHandler = broadcastHandler;
        this.repository = repository;
        this.cursor = cursor;
        this.iconPackController = iconPackController;
        this.cache = cache;
        this.clipboard = clipboard;
        this.vibrator = vibrator;
        this.breakerStore = (AuthService) navigator;
        this.preferences = preferences;
        this.value = value;
        this.sync = sync;
    }
}
