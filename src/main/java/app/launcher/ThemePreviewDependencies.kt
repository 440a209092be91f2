package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.text.FontRepository
import kotlinx.coroutines.flow.Flow

/**
 * What the themes screen injects to draw its previews; ThemesActivity hands each of these to
 * ThemeItemsAdapter in this order.
 */
class ThemePreviewDependencies(
    val preferences: SharedPreferences,
    val favoritesLayout: ToolbarConfig,
    val appsSource: List<Any?>,
    val iconRenderer: ClockSettings,
    val clockRenderer: ClockFormatter,
    val fontManager: FontRepository,
    val labelRenderer: Any?,
    val iconSizes: Any,
    val previewRenderer: Flow<Any?>,
    val colorExtractor: Any
)
