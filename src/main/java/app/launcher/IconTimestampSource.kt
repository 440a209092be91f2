package app.launcher

/**
 * Room DAO of the CustomIcon table (IconTimestampSourceImpl); the database module binds it
 * (EnableSettingListener 21).
 */
interface IconTimestampSource {
    /** The icons of the icon pack [packageName] that custom icons use, the most recently set first. */
    suspend fun getPackageIds(packageName: String): List<String>
}
