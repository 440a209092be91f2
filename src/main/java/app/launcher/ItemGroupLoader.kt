/*
 * Turns a component icon's notification dot into list entries. Parents that are not component
 * icons, and icons without a dot, give an empty list. With two or more sessions, it filters them
 * and hands the survivors to loadGroupBlock on the IO dispatcher. With exactly one session, it
 * wraps that session and loadSingleBlock's result in a single ClickableListItem.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemGroupLoader(
    private val repository: Marker3,
    private val settings: PlaylistModel
) : Migration {
    suspend fun loadGroupedItems(parent: ItemInfo, descriptor: ItemDescriptor): Any {
        // Only negative offsets are accepted, so zero or a positive offset throws before any
        // lookup.
        if (descriptor.offset >= 0) {
            throw IllegalArgumentException("Failed requirement.")
        }
        return if (parent is ComponentIcon) {
            val componentName = parent.info
            val notificationGroup = (repository as NotificationDotRepository).findDot(componentName)
            if (notificationGroup != null) {
                val count = notificationGroup.sessions.size
                if (count >= 2) {
                    val notifications = ArrayList<SessionEntry>()
                    var lastGroupKey: String? = null
                    var lastIsGroupSummary = false
                    for (i in 0 until count) {
                        val batchedNotification = notificationGroup.sessions[i]
                        val group = batchedNotification.info.group
                        // Recomputed only when the group key changes, or while it is null: a run
                        // counts as grouped if the next session has the same non-null group. For
                        // groups A, A, B, index 0 sets true and index 2 sets false.
                        if (lastGroupKey == null || lastGroupKey != group) {
                            lastIsGroupSummary = if (count > i + 1) {
                                val nextGroup = notificationGroup.sessions[i + 1].info.group
                                nextGroup != null && nextGroup == group
                            } else {
                                false
                            }
                            lastGroupKey = group
                        }
                        // Sessions with a count of zero or less are always dropped. Locked
                        // sessions are dropped only inside a grouped run.
                        if (batchedNotification.count > 0 && (!lastIsGroupSummary || !batchedNotification.locked)) {
                            notifications.add(batchedNotification)
                        }
                    }
                    // True only when exactly one session survived the filter.
                    val badgeCount = notifications.size == 1
                    withContext(Dispatchers.IO) {
                        loadGroupBlock(notifications, this@ItemGroupLoader, parent, descriptor, badgeCount)
                    }
                } else if (count == 0) {
                    emptyList()
                } else {
                    // With a single session, it is kept only if its count is positive and it is
                    // not locked.
                    val result = notificationGroup.sessions.first()
                    if (result.count <= 0) {
                        emptyList()
                    } else if (result.locked) {
                        emptyList()
                    } else {
                        val rawEntry = withContext(Dispatchers.IO) {
                            loadSingleBlock(result)
                        }
                        // The new descriptor keeps the caller's start and end, with 0 as its third
                        // argument.
                        listOf(
                            ClickableListItem(
                                result,
                                parent,
                                rawEntry,
                                ItemDescriptor(descriptor.start, descriptor.end, 0),
                                false,
                                true,
                                settings.marker,
                                settings.userProfileCache,
                                settings.repository,
                                settings.codec
                            )
                        )
                    }
                }
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
