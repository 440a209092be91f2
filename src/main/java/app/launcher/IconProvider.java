/*
 * Declares what an icon source offers: its name, description and enabled and available status,
 * keys built from strings and components, support checks for items, and icon loading for keys,
 * packages and items. The package and item loaders take a Function1 and a Continuation and return
 * Object, the shape of Kotlin suspending functions when called from Java.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface IconProvider {
    Object resolve(CacheKey string);
    Object wrapDrawable(PromoDetails promoDetails, Drawable drawable, int size, boolean hasHandler, ConversionCallback conversionCallback);
    boolean isAvailable();
    Object loadIconForKey(String key, IconCacheKey iconCacheKey, int toIcon, Function1 icon, boolean directory, IconContinuation continuation);
    String getDescription();
    String getName();
    boolean isEnabled();
    String getKey(ComponentName componentName);
    boolean supports(ItemInfo info);
    Object loadPackageIcon(PackageInfoSource packageInfoSource, Function1 icon, int toIcon, boolean directory, Continuation continuation);
    Object loadItemIcon(Context context, ItemInfo launcherActivityItemInfo, Function1 icon, int toIcon, boolean directory, Continuation continuation);
    String resolveKey(String key);
}
