/*
 * Fetches an activity's back-invocation dispatcher, registers a callback on it through a wrapping
 * delegate, and later unregisters that delegate.
 */
package app.launcher;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    /**
     * Both arguments arrive as Object and are cast, so a wrong type throws ClassCastException;
     * pass the delegate that registerCallback returned.
     */
    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        // Activity.getOnBackInvokedDispatcher exists only from API 33, so callers must check the
        // SDK level first.
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, ThemeRefreshable callback) {
        // A null callback throws NullPointerException before anything is registered.
        Objects.requireNonNull(callback);
        BackInvokedDelegate compat = new BackInvokedDelegate(0, callback);
        ShaderApiHelper.registerBackCallback(
            (OnBackInvokedDispatcher) dispatcher,
            compat
        );
        return compat;
    }
}
