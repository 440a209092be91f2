/*
 * Accessibility service that ignores events and only publishes itself in the static instance field
 * while bound. The field is set on connect and cleared on unbind.
 */
package dralalio.launcher.lock_screen;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import app.launcher.ServiceCompanion;

import java.lang.ref.WeakReference;

public final class LockScreenService extends AccessibilityService {

    public static final ServiceCompanion Companion = new ServiceCompanion();

    /**
     * Held weakly so the static field does not keep the service alive; callers must null-check
     * both the field and get().
     */
    public static WeakReference instance;

    public LockScreenService() {
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        instance = new WeakReference<>(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null;
        // Returning false means onRebind is not called on a later bind.
        return false;
    }
}
