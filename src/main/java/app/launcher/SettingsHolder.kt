package app.launcher

/**
 * An icon pack in its built form ([IconPackRepository.loadPack]): the pack's provider, its icon
 * groups, and the lookups between apps and the pack's drawable keys.
 */
interface SettingsHolder {
    /** The pack's icon provider, which resolves the pack's drawables. */
    val labelResolver: IconProvider

    /** Source of the pack's icon groups. */
    val user: Credential2

    /** The icon of the pack's drawable [key] (drawn for the component the pack lists it under), or null when it names none. */
    suspend fun fetchIcon(key: String): Any?

    /** The pack's key for [item] (for an appfilter pack, its component key), or null when the pack has none. */
    fun getLabel(item: ItemInfo): String?

    /** The text shown for the pack's drawable [key]. */
    fun formatTitle(key: String): CharSequence?

    /** The pack's drawable key for the app package [packageName], or null when it lists none. */
    fun getTitle(packageName: String): String?
}
