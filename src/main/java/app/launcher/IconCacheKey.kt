package app.launcher

/**
 * Identifies one icon in the drawable caches: the package (or title) it is drawn for and what
 * picks the icon within it. Drawn icons also seed their random variations from [seed].
 */
data class IconCacheKey(val id: String?, val seed: Any?) {

    constructor(item: ItemInfo) : this(item.info.packageName, item.key)

    constructor(source: PackageInfoSource) : this(source.component.packageName, source)

    companion object {
        /** Shortcuts are keyed like their items: the shortcut id with kind 2. */
        @JvmStatic
        fun keyFor(shortcut: PromoDetails): Any = Icon2(shortcut.id, 2)

        @JvmStatic
        fun validate(item: ItemInfo): IconCacheKey = IconCacheKey(item)
    }
}
