/*
 * Builds a MessagingSession each time it is called, so it can run as a Callable on an executor. It
 * first gets the PrefsBackedStore shared across the process. Under a lock on that class, it reuses
 * the weakly held instance while it is still alive. Otherwise it creates a new store over the
 * preferences file, initializes it and publishes a fresh weak reference. The store is then passed,
 * with the messaging instance, token store, listener, context and executor, into the new session.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseInstanceIdLoader implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final TokenStore tokenStore;

    public final ClientContext listener;

    public FirebaseInstanceIdLoader(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, TokenStore tokenStore, ClientContext clientContext) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.tokenStore = tokenStore;
        this.listener = clientContext;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        TokenStore tokenStore = this.tokenStore;
        ClientContext listener = this.listener;
        PrefsBackedStore store;
        // The store is shared process-wide through a weak reference and recreated once collected.
        synchronized (PrefsBackedStore.class) {
            Reference instanceRef = PrefsBackedStore.instanceRef;
            if (instanceRef != null) {
                store = (PrefsBackedStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PrefsBackedStore(sharedPreferences, executor);
                // initialize runs before the new reference is published and while the lock is
                // still held, so any other caller of this block gets an initialized store.
                store.initialize();
                PrefsBackedStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new MessagingSession(messaging, tokenStore, store, listener, context, executor);
    }
}
