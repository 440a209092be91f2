/*
 * Builds a dots config from the dot shape and the app-colors palette, then executes it through the
 * settings' dots config action.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette` as ColorPalette
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape` as Shape

private suspend fun applyDotsConfig(settings: AnyconsSettings) { val config = DotsConfig(Shape.DOT, ColorPalette.APP_COLORS); settings.dotsConfigAction.execute(config) }
