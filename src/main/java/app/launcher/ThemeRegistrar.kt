package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.os.ConfigurationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the system state (build fingerprint and locales) that the launcher last saw. When it
 * differs from the saved one, at start ([load]) or after a locale broadcast, the [observers] and
 * then the [listeners] are told before the new state is saved (saveSystemState), so the theme
 * colours, clock patterns and weather language follow the changed system.
 */
class ThemeRegistrar(
    override val context: Context,
    override val preferences: SharedPreferences,
    private val scope: CoroutineScope,
    systemEvents: Folder,
) : TaskQueue, ThemeStorage, ProfileChangeListener {

    @JvmField
    val listeners = ListenerList<ThemeSettingsListener>()

    @JvmField
    val observers = ListenerList<ThemeSettingsListener>()

    init {
        (systemEvents as SystemEventReceiver).listeners.add(this)
    }

    fun load() {
        val state = Build.FINGERPRINT + "|" +
            ConfigurationCompat.getLocales(context.resources.configuration).toLanguageTags()
        if (state == preferences.getString(KEY_SYSTEM_STATE, null)) {
            return
        }
        scope.launch {
            observers.runBatch { it.onWallpaperUpdate() }
            saveSystemState(this@ThemeRegistrar, state)
        }
    }

    override fun onProfileChanged(intent: Intent, action: String) {
        if (action == Intent.ACTION_LOCALE_CHANGED) {
            load()
        }
    }

    private companion object {
        const val KEY_SYSTEM_STATE = "dralalio.launcher.key.SYSTEM_STATE"
    }
}

/** Runs [action] for each listener, last registered first, so one may remove itself. */
suspend fun <T> ListenerList<T>.runBatch(action: suspend (T) -> Unit) {
    for (i in list.indices.reversed()) {
        action(list[i])
    }
}
