/*
 * ContentObserver whose kind picks the handling: 0 recomputes the animator duration scale from a
 * Context, 1 reloads icons through an IconPackController, 2 refreshes a ClockDisplay, 3 sets an
 * OverlayPresenter flag, and any other kind clears a ProviderSettingsCache. The host is cast to
 * the type its kind expects, so a mismatched pair fails with ClassCastException on the first
 * change.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsContentObserver extends ContentObserver {
    public final int kind;
    public final Object host;

    /**
     * With a Handler, ContentObserver delivers onChange on that handler's thread; this form always
     * observes for a ClockDisplay.
     */
    public SettingsContentObserver(ClockDisplay clockDisplay, Handler handler) {
        super(handler);
        this.kind = 2;
        this.host = clockDisplay;
    }

    public SettingsContentObserver(int kind, Object host) {
        // No Handler, so onChange runs directly on the thread that delivers the notification.
        super(null);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.host;
                // Scale is 0 only when ANIMATIONS_ENABLED is set and animators are off; otherwise
                // it is the global setting, or 1.0 if that is absent.
                ActivityOptionsFactory.animatorDurationScale = (!BuildFlags.ANIMATIONS_ENABLED || ValueAnimator.areAnimatorsEnabled()) ? Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) : 0.0f;
                return;
            case 1:
                IconPackController iconPackController = (IconPackController) this.host;
                IconPackRepository iconPackRepository = (IconPackRepository) iconPackController.iconPackState;
                // Reload only while getPackPackageName is null.
                if (iconPackRepository.getPackPackageName() == null) {
                    iconPackController.reloadIcons();
                }
                return;
            case 2:
                ClockDisplay clockDisplay = (ClockDisplay) this.host;
                clockDisplay.updatePatterns();
                clockDisplay.notifyTick();
                return;
            case 3:
                ((AtomicBoolean) ((OverlayPresenter) this.host).context).set(true);
                return;
            default:
                ProviderSettingsCache providerSettingsCache = (ProviderSettingsCache) this.host;
                // Clearing cachedMap and running changeCallback under lock makes them one step for
                // code that synchronizes on the same lock.
                synchronized (providerSettingsCache.lock) {
                    providerSettingsCache.cachedMap = null;
                    providerSettingsCache.changeCallback.run();
                }
                synchronized (providerSettingsCache) {
                    Iterator iterator = providerSettingsCache.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 2:
                ClockDisplay clockDisplay = (ClockDisplay) this.host;
                clockDisplay.updatePatterns();
                clockDisplay.notifyTick();
                return;
            default:
                // The base version forwards to onChange(boolean), so kinds other than 2 end up in
                // the switch above.
                super.onChange(z, uri);
                return;
        }
    }
}
