/*
 * Loads drawable categories on Dispatchers2 via withContext, then returns them wrapped in a
 * BroadcastFlowProvider with the context, app context and settings.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.withContext

class ThemeListLoader {
    suspend fun loadThemeList(context: Context, appContext: AppContext2, settings: Bounds): BroadcastFlowProvider {
        val items = withContext(Dispatchers2) {
            DrawableCategoryLoader(appContext, null).load()
        }
        return BroadcastFlowProvider(context, appContext, settings, items)
    }
}
