/*
 * Resolves a component's icon drawable by choosing an icon provider through the marker and asking
 * that provider for the icon under a key. create hands straight to resolveComponent, which gets
 * the provider from findPreferredComponent and then picks the key passed to resolveIcon.
 * Subclasses supply getPreferenceKey, and findPreferredComponent compares it with preferenceKey to
 * choose between the selected pack and a lookup by preferenceKey. The marker must be an
 * IconPackRepository, because every path casts it to one.
 */
package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Intrinsics

abstract class AbstractComponentResolver(
    val fallbackComponent: String, name: String?, componentName: String?,
    preferenceKey: String?
) : DatabaseQuery(name, componentName, preferenceKey) {

    override suspend fun create(
        marker: Marker11, packageName: suspend () -> Drawable?,
        userType: Int, iconCacheKey: IconCacheKey, isPortrait: Boolean
    ): Drawable? = resolveComponent(marker, packageName, userType, iconCacheKey, isPortrait)

    private suspend fun resolveComponent(
        marker: Marker11, cls: suspend () -> Drawable?,
        useLowResIcon: Int, iconCacheKey: IconCacheKey, isPortrait: Boolean
    ): Drawable? {
        // If no provider is found, the result is null and the cls loader is never passed on.
        val iconProvider = findPreferredComponent(marker) ?: return null
        val pkg = name
        val cls2 = componentName
        // A provider that maps components decides first; otherwise the fallback is used
        val becauseSetByUser = if (iconProvider is ResourceHolder && pkg != null && cls2 != null)
            // The ComponentName is built only when both name and componentName are non-null, so a
            // missing part sends resolution to fallbackComponent.
            iconProvider.getKeyForComponent(ComponentName(pkg, cls2))
        else
            null
        return iconProvider.resolveIcon(
            (becauseSetByUser ?: fallbackComponent),
            iconCacheKey, useLowResIcon,
            cls, isPortrait
        )
    }

    suspend fun findPreferredComponent(marker: Marker11): IconProvider? {
        val cls = preferenceKey
        // The match check runs only for a non-null key that Defaults accepts; otherwise the lookup
        // gets preferenceKey as it stands, even when it is null.
        return if (cls != null && Defaults.isValid(cls)) {
            val isEqual = Intrinsics.areEqual(cls, getPreferenceKey(marker))
            // On a match, the selected pack wins only if it is a DefaultIconProvider; any other
            // selected pack falls back to the lookup by key.
            if (isEqual) {
                (marker as IconPackRepository).getSelectedPack() as? DefaultIconProvider
                    ?: (marker as IconPackRepository).resolveIconPack(cls) as? IconProvider
            } else {
                (marker as IconPackRepository).resolveIconPack(cls) as? IconProvider
            }
        } else {
            ((marker as IconPackRepository).resolveIconPack(cls)) as? IconProvider
        }
    }

    /**
     * Compared with preferenceKey in findPreferredComponent to decide whether the selected pack is
     * preferred.
     */
    abstract fun getPreferenceKey(marker: Marker11): String
}
