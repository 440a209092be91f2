package app.launcher

import android.os.Build
import kotlinx.coroutines.withContext

// Before Android 12, and when enabled in the settings, the page is first prepared on the environment's executor.
internal suspend fun loadPage(
    environment: PageEnvironment,
    page: Page,
    callback: PageCallback,
): Any? {
    val settings = environment.settings
    val executorHolder = environment.executorHolder
    // SDK_INT 31 is Android 12; from 31 on, preparation is skipped even when the setting is
    // enabled.
    if (settings.enabled && Build.VERSION.SDK_INT < 31) {
        // The content is read only after preparation returns, because withContext suspends until
        // that block finishes.
        withContext(
            ExecutorDispatchers.from(executorHolder.value as TaskExecutor),
            PagePreparation(page, settings, callback, environment.data)
        )
    }
    Diagnostics.getInstance()
    val content = page.content()
    return PageRenderer.render(content, page)
}
