/*
 * Base for launcher items: it takes its context, dispatcher, database, caches and factories from
 * one Groups bundle and works out user-profile flags once, at construction. Subclasses build icons
 * in createIcon, and loadIcon and loadBadgedIcon keep the result. The icon is held on the
 * instance, or in the dispatcher's maps keyed by key when isShared is true, so items with the same
 * key reuse one drawable. Equality and hashing both rest on key.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import dralalio.launcher.savesystem.Database

import java.util.concurrent.atomic.AtomicInteger

/**
 * Describes a single item in the launcher.
 */
abstract class ItemInfo(
    @JvmField val info: GroupKey,
    @JvmField val key: Icon2,
    @JvmField val title: String,
    val parentRef: AppCategory?,
    val container: StorageSize,
    val column: Int?,
    dependencies: Groups
) {

    @JvmField var icon: Drawable? = null
    var badgedIcon: Drawable? = null
    open val isShared: Boolean
        get() = false
    /**
     * Reads the same store that loadIcon writes to, so a subclass that overrides isShared changes
     * where icons are read and written together.
     */
    val icon2: Drawable?
        get() = if (isShared) {
            require(isShared)
            dispatcher.icons[key]
        } else {
            icon
        }
    val badgedIcon2: Drawable?
        get() = if (isShared) {
            require(isShared)
            dispatcher.badgedIcons[key]
        } else {
            badgedIcon
        }

    val context: Context = dependencies.context
    val dispatcher = dependencies.dispatcher
    val database: Database = dependencies.database
    val manager = dependencies.userProfile
    val index = idCounter.getAndIncrement()
    val iconFactory = dependencies.iconFactory

    val userCache = dependencies.userCache
    val isPrimaryUser: Boolean
    val isPrivateSpace: Boolean

    /**
     * Runs after userCache above is assigned, because property initialisers and init blocks run in
     * declaration order; a null user sets neither flag.
     */
    init {
        // The profile type is looked up once and used for both flags.
        val profileType = info.user?.let(userCache::getProfileType)
        isPrimaryUser = profileType == ProfileType.PRIMARY
        isPrivateSpace = profileType == ProfileType.PRIVATE_SPACE
    }

    val analytics = dependencies.analytics

    val usageStats = LazyValue(this::makeUsageStatsIntent)

    open val isPermissionPrompt: Boolean
        get() = false

    /**
     * A missing column ranks as 0.
     */
    val rank = column ?: 0

    var updatedAt = 0L

    /**
     * Returns the stored icon if there is one. Otherwise it builds an icon without the profile
     * badge, falls back to a transparent ColorDrawable when createIcon returns null, and stores
     * the result so later calls skip createIcon. Because of the fallback the result is never null.
     */
    suspend fun loadIcon(context: Context) = this.icon2 ?: (createIcon(context, false) ?: ColorDrawable(0)).also { drawable ->
        if (isShared) {
            require(isShared)
            dispatcher.icons[key] = drawable
        } else {
            icon = drawable
        }
    }

    /**
     * Works like loadIcon but builds with the profile badge and uses the separate badged store.
     */
    suspend fun loadBadgedIcon(context: Context) = this.badgedIcon2 ?: (createIcon(context, true) ?: ColorDrawable(0)).also { drawable ->
        if (isShared) {
            require(isShared)
            dispatcher.badgedIcons[key] = drawable
        } else {
            badgedIcon = drawable
        }
    }

    /**
     * Callers should prefer to call [loadIcon] or [loadBadgedIcon] instead.
     */
    abstract suspend fun createIcon(context: Context, withProfileBadge: Boolean): Drawable?

    open fun isEnabled(): Boolean {
        return true
    }

    open fun isHidden(): Boolean {
        return false
    }

    abstract fun bindItem(launcher: AppActionsListener, v: View, source: ItemViewType? = null, options: Bundle = ActivityOptionsFactory.makeOptions(context, v))

    open fun isFolder(): Boolean =
        this is ComponentIcon

    open fun launch(launcher: Analytics, sourceBounds: Rect, opts: Bundle) {
        require(isDeletable())
        launcher.openAppDetails(info, null, sourceBounds, opts)
    }

    /**
     * @return `true` if this item may be added to the persistent store.
     */
    open fun isPersistable(): Boolean {
        return this is ComponentIcon
    }

    open fun isDeletable(): Boolean {
        return this is ComponentIcon
    }

    open fun isValid(): Boolean {
        return true
    }

    /**
     * Fails unless the key's sub id and type fit their bit ranges and the item is persistable.
     */
    fun validateIds() {
        // The sub id must be nonzero and fit in the low 24 bits, and the type must fit in the low
        // 8 bits. For example, subId 0x00FFFFFF passes, while 0x01000000 shifts to 1 and fails;
        // each failed check throws IllegalStateException.
        check(key.subId != 0) { "SubId of $key is 0" }
        check(key.subId ushr 3 * 8 == 0) { "SubId of $key exceeds bit range" }
        check(key.type ushr 8 == 0) { "Type of $key type exceeds bit range" }
        check(isPersistable()) { "$this is not persistable because isPersistable is false." }
    }

    open suspend fun resolveInfo(provider: TaskExecutor): Any? {
        // The provider must be an AppListManager, or the cast throws.
        val appInfoManager = provider as AppListManager
        return appInfoManager.getOrCreateNode(this, false)
    }

    suspend fun resolveNode(provider: TaskExecutor): AppListNode? {
        // Fails when a node is found for an item that expects none, or is missing for one that
        // expects it.
        val isActive = resolveInfo(provider) as AppListNode?
        check(expectsItem() == (isActive != null))
        return isActive
    }

    open fun serialNumber(): Long? {
        return null
    }

    fun hasSerialNumber() = serialNumber() != null

    open fun hasBenchSchedulingOn(): Boolean {
        return false
    }

    open fun expectsItem() = true

    open fun isOnHomeScreen(): Boolean {
        return true
    }
    /**
     * True only for private-space items that are not on the home screen.
     */
    val isHiddenInPrivateSpace: Boolean
        get() = isPrivateSpace && !isOnHomeScreen()

    /**
     * The system's usage screen for this item's app, or null when no activity shows it.
     */
    private fun makeUsageStatsIntent(): Intent? {
        val intent = Intent("android.settings.action.APP_USAGE_SETTINGS").putExtra(Intent.EXTRA_PACKAGE_NAME, info.packageName)
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }

    override fun toString(): String {
        return "Ii(l=***, i=$key)"
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of different subclasses are still equal when their keys are equal.
        if (other !is ItemInfo) return false
        return key == other.key
    }

    final override fun hashCode() = key.toPackedId()

    companion object {
        val cache = ArtVisualConstants.createMap<IconCacheKey, Drawable?>()
        // Shared by every ItemInfo, so each instance gets a distinct index in creation order, even
        // across threads.
        val idCounter = AtomicInteger()
        @JvmField val SMART_ORDER = ItemInfoLambda(15)
        @JvmField val PLAIN_ORDER = ItemInfoLambda(16)
        @JvmField val typeCodeA = ItemInfoLambda(17)

        /**
         * Lists match when they have the same size and equal items at every position.
         */
        @JvmStatic
        fun listsMatch(first: List<*>, second: List<*>): Boolean {
            if (first.size != second.size) return false
            // For example, [1,2] against [1,2] matches, [1,2] against [2,1] does not, and two
            // empty lists match.
            return first.indices.all { first[it] == second[it] }
        }
    }
}
