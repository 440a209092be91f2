/*
 * Loads a widget's preview data on Dispatchers.IO, then sets the pair's first value as the image
 * and its second as the title. That second step runs back on the caller's context, so callers
 * should invoke it where views may be touched.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
