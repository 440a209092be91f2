package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The preview data is read on the IO dispatcher, and both views are set only after it returns, on
 * the caller's context.
 */
suspend fun loadWidgetPreview(
    activity: AddItemActivity,
    preview: AppCompatImageView,
    title: TextView,
    widgetInfo: AppWidgetProviderInfo,
) {
    val previewData = withContext(Dispatchers.IO) {
        loadWidgetPreviewData(activity, widgetInfo)
    }
    preview.setImageDrawable(previewData.first)
    title.text = previewData.second
}

/**
 * The widget's preview image or, when it has none, its icon (both at the screen density), and its
 * label.
 */
fun loadWidgetPreviewData(activity: AddItemActivity, widgetInfo: AppWidgetProviderInfo): kotlin.Pair<Drawable?, CharSequence> {
    val density = activity.resources.displayMetrics.densityDpi
    val drawable = widgetInfo.loadPreviewImage(activity, density) ?: widgetInfo.loadIcon(activity, density)
    return drawable to widgetInfo.loadLabel(activity.packageManager)
}

/**
 * The coroutine block that ShortcutPreviewBinder launches for a widget pin request: runs
 * loadWidgetPreview on the preview's views.
 */
class WidgetPreviewLoader(
    private val preview: AppCompatImageView,
    private val title: TextView,
    private val activity: AddItemActivity,
    private val widgetInfo: AppWidgetProviderInfo,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        preview: AppCompatImageView,
        title: TextView,
        activity: AddItemActivity,
        widgetInfo: AppWidgetProviderInfo,
        completion: Continuation<*>?,
    ) : this(preview, title, activity, widgetInfo)

    override suspend fun invoke(scope: CoroutineScope) = loadWidgetPreview(activity, preview, title, widgetInfo)
}
