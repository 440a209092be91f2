/*
 * Builds an IconDrawer from the requested icons, the owner's theme style, its primary palette
 * colour and a day or night mode, then passes it on with a ThemeApplyBlock.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.theming.ThemeManager

/**
 * The owner must also be a ThemeManager, or the cast throws ClassCastException.
 */
internal suspend fun IconPackSuspendAction.applyPalette(
    requests: IconConfig,
    context: Context,
    position: Int,
    resId: Int
) = applyPalette(
    drawer = IconDrawer(
        iconSet = requests,
        iconPackTheme = owner.resolveThemeStyle(),
        paletteColor = (owner as ThemeManager).themePalette.primary,
        // 2 in night mode, 1 otherwise
        themeMode = when (context.isNightMode()) {
            true -> 2
            else -> 1
        }
    ),
    position,
    apply = ThemeApplyBlock(resId, context, null)
)
