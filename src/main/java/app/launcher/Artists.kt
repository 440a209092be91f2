package app.launcher

/**
 * What app icons are drawn with (the app-icon counterpart of IconLoader): the database, the icon
 * cache, the icon packs, the custom-icon DAO, the icon settings and the launcher host.
 */
class Artists(
    @JvmField val database: ContentRepository,
    @JvmField val iconCache: IconPackLoader,
    @JvmField val iconPacks: IconPackRepository,
    customIconDao: IconTimestampSource,
    @JvmField val iconSettings: Analytics,
    @JvmField val actionsHelper: ActionsHelper,
) {
    // The DAO is read for its database (performBlocking), which only the Room implementation has.
    @JvmField val customIconDao = customIconDao as IconTimestampSourceImpl
}
