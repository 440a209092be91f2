/*
 * Builds the icon pack list for selection: built-in Anycons-style renderers first, then installed
 * icon packs found through launcher intents. For installed packs, each action in the configured
 * array is resolved, package info is loaded on the IO dispatcher for each match, and results go
 * into an insertion-ordered set before being sorted with IconPackComparator. Built-in renderers
 * use fixed default configs, but a config parsed from filterPackage replaces the default of the
 * same class.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Marble$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackLoader2(
    private val host: HostContext,
    private val filterPackage: String?
) {

    suspend fun load(): List<IconPackEntry> {
        val pm = host.context.packageManager
        val entryComparator = IconPackComparator()

        // A linked set keeps the first insertion, so a pack matched by several actions is added
        // once as long as its entries compare equal.
        val fetched = linkedSetOf<IconPackEntry>()
        val iconPacks = mutableListOf<ResolveInfo>()
        for (action in host.context.resources.getStringArray(R.array.icon_pack_launchers)) {
            iconPacks.addAll(Logger2.resolveActivities(pm, Intent(action), 4))
        }
        for (iconPack in iconPacks) {
            val packageName = iconPack.activityInfo.packageName
            // A null result from LoadPackageInfo skips that package instead of failing the whole
            // load.
            withContext(Dispatchers.IO) { LoadPackageInfo(host, packageName, pm, null)() }?.let {
                fetched.add(it)
            }
        }

        val renderers = mutableListOf<IconPackEntry>()

        // Stays null when filterPackage is null or fails isValid, and can still be null if find
        // returns no match; either way every default config is kept.
        val target = filterPackage
            ?.takeIf { it.isValid() }
            ?.let { IconConfig.Companion.find(it) }

        val configs = mutableListOf<IconConfig>(
            IconMaterialVariant(`AnyconsConfig$Material$Shade`.VIBRANT, `AnyconsConfig$Material$Thickness`.BOLD),
            StickerStyle(`AnyconsConfig$Sticker$ColorPalette`.APP_COLORS),
            DotsConfig(`AnyconsConfig$Dots$Shape`.DOT, `AnyconsConfig$Dots$ColorPalette`.APP_COLORS),
            OutlineConfig(`AnyconsConfig$Outline$FillType`.NO_FILL, `AnyconsConfig$Outline$Thickness`.THIN),
            WatercolorStyle(`AnyconsConfig$Watercolor$ColorPalette`.APP_COLORS),
            MarbleIconConfig(`AnyconsConfig$Marble$ColorPalette`.WHITE),
            BrightConfig(`AnyconsConfig$Bright$ColorPalette`.APP_COLORS),
            ChromaConfig(),
            OutlineChromaConfig(
                `AnyconsConfig$OutlineChroma$Thickness`.BOLD, `AnyconsConfig$OutlineChroma$ColorPalette`.APP_COLORS
            )
        ).filterNot { it.isAdaptive }.also {
            for (clazz in it) {
                // The match is by runtime class only, so a stored OutlineConfig with different
                // fill or thickness still replaces the default NO_FILL, THIN one.
                var config = clazz
                // A stored config of the same kind replaces the default one.
                target?.let { icon ->
                    if (icon::class == clazz::class) {
                        config = icon
                    }
                }
                renderers.add(IconPackEntry.render(config, host.context))
            }
        }
        // Only installed packs are sorted; built-in renderers always come first, in the order they
        // are declared above.
        return renderers + fetched.sortedWith(entryComparator)
    }
}
