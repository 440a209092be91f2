package app.launcher

import android.content.Context
import kotlinx.coroutines.withContext

// Reads the icon names off the main thread, then loads one icon per name.
internal suspend fun IconLoader3.iconLoadingLambda(context: Context, provider: IconResolver): List<SingleIcon> {
    // Only listing names switches dispatcher.
    return withContext(DispatcherHolder.dispatcher) {
        listIconNames()
    }.map {
        SingleIcon(loadShowcaseIcon(context, provider, it, false))
    }
}
