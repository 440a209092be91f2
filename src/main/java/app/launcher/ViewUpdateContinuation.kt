package app.launcher

import android.view.View
import kotlinx.coroutines.withContext

suspend fun viewUpdate(reference: UsageBreakerController, uid: View, level: PriorityKey) {
                val onDone = ResultCallback(15)
                val context = reference.settingsItem as AppSettings
                // Access is requested off the main thread only when settings are not ready; the
                // handler below runs either way.
                if (!context.isReady()) {
                    withContext(DispatcherProvider.IO) {
                        context.requestAccess(onDone, uid)
                    }
                }
                level.handler.handle(level.target, level.state)
            }
