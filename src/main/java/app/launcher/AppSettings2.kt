/*
 * Resolves icon assistant suggestions for launcher items, either for one item or grouped over a
 * list. A cached enabled flag combines a stored preference with host state. It is recomputed when
 * that preference key changes or the host reports a user state change. Each fetch first builds a
 * FolderLoader from the launcher's current pack and returns an empty result when disabled or when
 * no pack loads.
 */
package app.launcher

import android.content.SharedPreferences

class AppSettings2(
    private val launcher: Marker11,
    private val settings: Badges,
    private val host: EmptyMarker7,
    private val preferences: SharedPreferences,
    private val dependencies: Tasks,
) : OnboardingLifecycle,
    SharedPreferences.OnSharedPreferenceChangeListener,
    PackSource {
    /**
     * Set at construction and afterwards refreshed only by the two listener callbacks registered
     * in init.
     */
    private var assistantEnabled: Boolean = isAssistantEnabled()
    private val autocorrectPref: PreferenceProperty<Boolean> =
        ColorResolver2.booleanPreference(
            key = "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED",
            defaultValue = true,
            preferences = preferences,
        )

    init {
        // Observe assistant-related prefs and host state changes.
        WorkUtils.addItem(host, this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun fetchSuggestions(item: ItemInfo): Collection<Recording> {
        val assistant = buildAssistant() ?: return emptyList()
        return ZipURLConnection.runIn(Dispatchers2.dispatcher) {
            assistant.resolve(item)
        } ?: emptyList()
    }

    suspend fun groupSuggestions(
        list: List<ItemInfo>,
    ): Map<ItemInfo, Collection<Recording>> {
        val assistant = buildAssistant() ?: return EmptyMaps
        val results = LinkedHashMap<ItemInfo, Collection<Recording>>()
        // Only items with a non-empty resolution get an entry, and LinkedHashMap keeps input
        // order; for items A, B, C where B resolves empty, the map holds A then C.
        return list.fold(results) { acc, item ->
            val resolved =
                ZipURLConnection.runIn(Dispatchers2.dispatcher) {
                    assistant.resolve(item)
                }!!
            if (resolved.isNotEmpty()) {
                acc[item] = AppPreferences.copyOf(resolved)
            }
            acc
        }
    }

    private fun isAssistantEnabled(): Boolean {
        // The stored flag defaults to false, so the assistant stays off until that key is set and
        // host.state.enabled is also true.
        if (!preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)) return false
        if (!host.state.enabled) return false
        return true
    }

    override fun onUserStateChanged(event: ThemeEvent) {
        assistantEnabled = isAssistantEnabled()
    }

    private suspend fun buildAssistant(): FolderLoader? {
        // Only an explicit false result returns null here.
        if (ZipURLConnection.runIn(DispatcherProvider.io) {
                assistantEnabled
            } == false) {
            return null
        }
        // A missing pack name or a null loadPack result leaves the assistant null.
        val pack = launcher.packPackageName?.let { launcher.loadPack(it) }
        return pack?.run {
            FolderLoader(
                api = dependencies.repository,
                filter = dependencies.settings,
                context = dependencies.context,
                store = dependencies.scheduler,
                scanner = this,
            )
        }
    }

    fun isAutocorrectEnabled(): Boolean = autocorrectPref.value

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?,
    ) {
        if (key == null) return

        // Other keys, such as the auto-apply key, need no cache because autocorrectPref reads its
        // value on access.
        when (key) {
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED" -> assistantEnabled = isAssistantEnabled()
        }
    }
}
