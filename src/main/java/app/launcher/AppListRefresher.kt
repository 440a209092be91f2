package app.launcher

import android.os.Build
import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds the default app list from a fixed set of packages and notifies the UI.
 */
internal suspend fun AppListHost.refreshAppList() {
    // Load the currently active apps off the main thread.
    val currentActiveApps = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; the rest of this function resumes on the caller's context.
        loadActiveApps()
    }
    val userHandle = Process.myUserHandle()
    // This package set is only meant for one specific device.
    require(Build.DEVICE == "jagar")

    // Packages with no matching active app for this user are dropped, so the list may be shorter
    // or empty.
    val deviceSpecificApps = listOf(
        "com.jangleinc.solos_oodi.oodi",
        "com.amazon.kindle",
        "com.fluidtouch.noteshelf2",
        "com.google.android.apps.docs.editors.docs",
        "com.android.chrome",
        "com.openai.chatgpt",
    )
        .map {
            GroupKey(
                it,
                userHandle,
            )
        }
        .mapNotNull { component ->
            currentActiveApps.find { it.component == component }
        }

    // Replaces the baseline's apps with the filtered list, marked not launchable.
    val baseline = inboxNode.allNode
    baseline.update(
        activeApps = deviceSpecificApps,
        launchable = false
    )

    // Reset before notifying so listeners observe the rebuilt state.
    draftsNode.reset()

    // Post the change notification to the handler's thread.
    prefsNode.handler.post { notifyListChanged() }
}
