package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The weather shown at a glance until {@code expiry}: the temperature in whole degrees and the
 * condition's icon. Equal windows show the same, so the clock tile skips re-rendering them.
 */
public final class CacheWindow {
    public final long expiry;
    public final int temperature;
    public final int iconRes;
    public final String label;
    public final String title;

    public CacheWindow(long expiry, int temperature, int iconRes) {
        this.expiry = expiry;
        this.temperature = temperature;
        this.iconRes = iconRes;
        this.label = temperature + "°";
        this.title = this.label;
    }

    public final Drawable toDrawable(Context context) {
        return context.getDrawable(this.iconRes);
    }

    public final Drawable drawable(Context context) {
        return toDrawable(context);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheWindow)) {
            return false;
        }
        CacheWindow window = (CacheWindow) other;
        return this.expiry == window.expiry && this.temperature == window.temperature && this.iconRes == window.iconRes;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.expiry) * 31 + this.temperature) * 31 + this.iconRes;
    }

    @Override
    public final String toString() {
        return "CacheWindow(expiry=" + this.expiry + ", temperature=" + this.temperature + ", iconRes=" + this.iconRes + ")";
    }
}
