package app.launcher

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.text.FontDownloader
import dralalio.launcher.text.FontRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The themes screen's list: one ThemePreviewViewHolder per ThemeOption, drawn with the
 * dependencies the screen hands in.
 */
class ThemeItemsAdapter(
    val scope: CoroutineScope,
    private val layoutInflater: LayoutInflater,
    val fontLoader: FontDownloader,
    val preferences: SharedPreferences,
    val toolbarConfig: ToolbarConfig,
    val previewTiles: List<Any?>,
    val iconFactory: ClockSettings,
    val clockFormat: ClockFormatter,
    val fontRepository: FontRepository,
    val labelRenderer: Any?,
    val tileConfig: Any,
    val themeUpdates: Flow<Any?>,
    val scrollbarTheme: Any
) : ThemeListState(ThemeOption::class.java) {
    /** The list's scroll state; previews are revealed once it is idle again. */
    val scrollState = MutableStateFlow(RecyclerView.SCROLL_STATE_IDLE)

    /** Scale the preview pages are drawn at; side pages shrink from it while scrolling. */
    val scaleState = MutableStateFlow(ScaleParams(1.0f))

    /** One shared load per item key, so holders showing the same item await the same job. */
    val userCache = ConcurrentHashMap<Any, Deferred<Any?>>()

    override fun createViewHolder(view: View, type: Int): SimpleViewHolder =
        ThemePreviewViewHolder(this, view, layoutInflater)
}
