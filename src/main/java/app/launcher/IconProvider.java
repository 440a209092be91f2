package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;

/**
 * Contract for an icon source. The load methods take a continuation and return Object rather than
 * a drawable type.
 */
public interface IconProvider {
    Object resolve(CacheKey string);
    Object wrapDrawable(PromoDetails promoDetails, Drawable drawable, int size, boolean hasHandler, ConversionCallback conversionCallback);
    boolean isAvailable();
    Object loadIconForKey(String key, IconCacheKey iconCacheKey, int toIcon, Action icon, boolean directory, IconContinuation continuation);
    String getDescription();
    String getName();
    boolean isEnabled();
    String getKey(ComponentName componentName);
    boolean supports(ItemInfo info);
    Object loadPackageIcon(PackageInfoSource packageInfoSource, Action icon, int toIcon, boolean directory, Continuation continuation);
    Object loadItemIcon(Context context, ItemInfo launcherActivityItemInfo, Action icon, int toIcon, boolean directory, Continuation continuation);
    String resolveKey(String key);
}
