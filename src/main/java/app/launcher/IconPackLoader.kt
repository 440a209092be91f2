/*
 * Turns launcher items into bitmap wrappers through a lazily built AppIconCreator. loadIcon tries
 * the current icon pack first, then a built-in style icon chosen by item type, then the caller's
 * high-res drawable, and finally returns a placeholder tinted from a theme attribute. The creator
 * is cached and set to null by onIconPackChanged or clearCache, so the next getIconCache rebuilds
 * it with the current max icon size.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`

class IconPackLoader(
	private val context: Context,
	crashReporter: FontHost,
	private val settings: AppIconSizeProvider,
	private val packageInfo: UserProfileCache,
	private val source: Marker11,
	private val itemInfo: Analytics,
	private val broadcastHandler: BroadcastHandler
) : AudioTaskC, SizeChangeListener, CacheClearable {

	/**
	 * Null means the next getIconCache call builds a fresh creator.
	 */
	private var appIconCreator: AppIconCreator? = null

	/**
	 * Built once, at construction, from the device check and the theme; it is not rebuilt when the
	 * creator is cleared.
	 */
	var iconStyle = createIconStyle()

	init {
		crashReporter.registry.addListener(this)
		settings.listeners.addListener(this)
	}

	fun getIconCache(): AppIconCreator {
		appIconCreator?.let { return it }

		val iconSize = settings.maxIconSize
		// Throws IllegalArgumentException on a zero size, so no creator is cached with that size.
		require(iconSize != 0)

		return AppIconCreator(context, packageInfo, source, iconSize).also { appIconCreator = it }
	}

	override fun onIconPackChanged() {
		appIconCreator = null
	}

	fun createIconStyle(): IconDrawer {
		val style = if (DeviceCheck.isSupported()) {
			val type = `AnyconsConfig$Outline$FillType`.NO_FILL
			val thickness = `AnyconsConfig$Outline$Thickness`.BOLD
			OutlineConfig(type, thickness)
		} else {
			val shade = `AnyconsConfig$Material$Shade`.VIBRANT
			val thickness = `AnyconsConfig$Material$Thickness`.BOLD
			IconMaterialVariant(shade, thickness)
		}

		return IconDrawer(
			style,
			broadcastHandler.resolveThemeStyle(),
			broadcastHandler.getThemePalette().primary
		)
	}

	suspend fun loadIcon(
		context: Context,
		itemInfo: ItemInfo,
		highResIcon: suspend () -> Drawable?,
		shouldTint: Boolean
	): Any? {
		if (itemInfo is ComponentIcon)
			throw IllegalArgumentException("AppItemInfo are not supported")
		// Requires source to be an IconPackRepository, or the cast throws.
		val currentIconPack = (source as IconPackRepository).getCurrentIconPack()
		val iconSize = settings.maxIconSize

		var icon: Drawable? = currentIconPack?.run {
			getItemInfoIcon(context, itemInfo, highResIcon, iconSize, shouldTint)
		}

		if (icon == null && itemInfo is LauncherItem) {
			// a type of 0 has no built-in style icon
			if (itemInfo.itemType != 0) {
				icon = iconStyle.drawIcon(
					itemInfo.itemType,
					DrawOptions(),
					iconSize,
					IconKey.from(itemInfo)
				)
			}
		}

		icon?.let { d ->
			val user = itemInfo.info.user
			return getIconCache().toBitmapWrapper(d, user, false)
		}

		highResIcon()?.let { i ->
			val user = itemInfo.info.user
			// this.itemInfo is the constructor field, not the ItemInfo parameter; only high-res
			// icons take its reshape flag, while pack and style icons pass false.
			val reshapeNonAdaptive = this.itemInfo.reshapeNonAdaptive
			return getIconCache().toBitmapWrapper(i, user, reshapeNonAdaptive)
		}

		// Reached only when every earlier source yields null.
		return PlaceholderHolder2(
			context.resolveColor(R.attr.primaryColorThinAgainstWhite)
		)
	}

	override fun clearCache() {
		appIconCreator = null
	}
}
