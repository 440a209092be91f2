package app.launcher;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Content observer whose reaction is picked by kind: 0 reads the global animator duration scale
 * into ActivityOptionsFactory, 1 reloads the icon pack of an IconPackController, 4 drops the map
 * cached by a ProviderSettingsCache.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object owner;

    public ContentChangeObserver(int kind, Object owner) {
        super(new Handler(Looper.getMainLooper()));
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                ActivityOptionsFactory.animatorDurationScale = Settings.Global.getFloat(((Context) this.owner).getContentResolver(), "animator_duration_scale", 1f);
                return;
            case 1:
                ((IconPackController) this.owner).reloadIcons();
                return;
            default:
                ProviderSettingsCache cache = (ProviderSettingsCache) this.owner;
                synchronized (cache.lock) {
                    cache.cachedMap = null;
                    cache.changeCallback.run();
                }
        }
    }
}
