/*
 * A RecyclerView adapter that shows an immutable item list as tiles, takes stable ids and view
 * types from each item, and acts as the tiles' action and drag listener. A new list is diffed
 * against a snapshot of the current one on a background dispatcher by computeDiff, then applyDiff
 * swaps it in and replays the diff as batched insert, remove, move and change events. The diff is
 * only correct if items has not changed between those two calls. Tile callbacks find their item by
 * the holder's current position and skip holders whose position is -1.
 */
package app.launcher

import androidx.recyclerview.widget.RecyclerView

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.util.ArrayDeque

class ItemAdapter(
    val host: ScreenStackController,
    val imageLoader: Animations,
    val appState: AppStateRepo,
    val appActions: AppActionsListener,
    val tileArg: TileOptions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TileActionListener, ItemDragCallback {

    @JvmField
    var items: List<ItemViewType> = emptyList()

    init {
        // Stable ids come from getItemId, so an item's id must stay the same across list
        // replacements for RecyclerView to keep its views matched.
        setHasStableIds(true)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException for any holder that is not a BaseTileHolder.
        val h = holder as BaseTileHolder
        h.itemView.clearAnimation()
    }

    override fun isDraggable(item: ItemViewType): Boolean {
        return item is PendingToggle && item.enabled
    }

    override fun onDragEnd() {
        // Nothing to do when a drag ends.
    }

    suspend fun computeDiff(newItems: List<ItemViewType>): ListDiff {
        // Copying the list means the background diff still compares against this state if items is
        // replaced while it runs.
        val oldItems = ArrayList(items)
        val diff = DiffCallback(17, oldItems, newItems)
        return CoroutineLauncher.withDispatcher(DispatcherHolder.background) {
            ListDiff.calculate(diff)
        }
    }

    fun applyDiff(newItems: List<ItemViewType>, diff: ListDiff) {
        items = newItems
        val updateCallback = AdapterUpdateCallback(3, this)
        val batchingCallback = BatchingUpdateCallback(updateCallback)
        val removed = ArrayDeque<PendingUpdate>()

        // Size of the list as it looks after the updates dispatched so far.
        var listSize = diff.oldSize
        // Both cursors start past the end of their lists and move backwards to each run's end.
        var newPos = diff.newSize
        var oldPos = listSize

        // Runs are walked last to first, so each update lands at or after oldPos and positions
        // before it stay as they were in the old list.
        for (i in diff.runs.size - 1 downTo 0) {
            val snake = diff.runs[i]
            val snakeEnd = snake.oldStart + snake.length
            val newSnakeEnd = snake.newStart + snake.length

            while (oldPos > snakeEnd) {
                oldPos--
                val flags = diff.oldStatuses[oldPos]
                // Bits 4 and 8 mark an item that moved, and bit 4 also asks for a change event.
                // The bits above 4 hold the partner position that takePostponed looks up.
                if ((flags and 12) != 0) {
                    val entry =
                        ListDiff.takePostponed(removed, flags shr 4, false)
                    if (entry != null) {
                        // The entry stores its position counted from the end, which later updates
                        // at lower indices do not shift: with listSize 10 and currentPos 2, to is
                        // 7.
                        val to = listSize - entry.currentPos - 1
                        batchingCallback.onMoved(oldPos, to)
                        if ((flags and 4) != 0) {
                            batchingCallback.onChanged(to, 1, null)
                        }
                    } else {
                        // When no partner has been seen yet, it is recorded for the insert pass,
                        // again counted from the end of the list.
                        removed.add(PendingUpdate(oldPos, listSize - oldPos - 1, true))
                    }
                } else {
                    // A plain removal shrinks the list, so later entries counted from the end
                    // still resolve correctly.
                    batchingCallback.onRemoved(oldPos, 1)
                    listSize--
                }
            }

            while (newPos > newSnakeEnd) {
                newPos--
                val flags = diff.newStatuses[newPos]
                if ((flags and 12) != 0) {
                    val entry =
                        ListDiff.takePostponed(removed, flags shr 4, true)
                    if (entry != null) {
                        val from = listSize - entry.currentPos - 1
                        val to = oldPos
                        batchingCallback.onMoved(from, to)
                        if ((flags and 4) != 0) {
                            batchingCallback.onChanged(to, 1, null)
                        }
                    } else {
                        // The pending insert point is oldPos counted from the end: with listSize 8
                        // and oldPos 5, it is stored as 3.
                        removed.add(PendingUpdate(newPos, listSize - oldPos, false))
                    }
                } else {
                    // Inserting at oldPos places the item right after the current run in the list
                    // as it stands now.
                    batchingCallback.onInserted(oldPos, 1)
                    listSize++
                }
            }

            oldPos = snake.oldStart

            // Inside a run the items match. A low nibble of 2 means only their content changed, so
            // status 0x12 gives a change event.
            for (j in 0 until snake.length) {
                val status = diff.oldStatuses[oldPos + j]
                if ((status and 0xF) == 2) {
                    batchingCallback.onChanged(oldPos + j, 1, null)
                }
            }

            newPos = snake.newStart
        }

        // The batching callback can hold the last merged event, so it must be flushed for that
        // event to reach the adapter.
        batchingCallback.flush()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseTileHolder
        val item = items[position]
        item.updateVisibility(h)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = holder as BaseTileHolder
        // With no payloads the holder gets a full rebind.
        if (payloads.isEmpty()) {
            val item = items[position]
            item.updateVisibility(h)
            return
        }
        val item = items[position]
        for (payload in payloads) {
            // Payload 3 rebinds a PartialItem's part, 2 refreshes a RefreshableItem, and 1 syncs a
            // PendingToggle's switch. Any other payload, or an item of the wrong type, is ignored.
            when (payload) {
                3 -> {
                    if (item is PartialItem) {
                        item.partBinder.bindPart(h as PartialTileHolder)
                    }
                }

                2 -> {
                    if (item is RefreshableItem) {
                        item.updateVisibility(h)
                    }
                }

                1 -> {
                    if (item is PendingToggle) {
                        (h as ToggleTileHolder).toggleSwitch.isChecked = item.checked
                    }
                }
                else -> {}
            }
        }
    }

    override fun onPanelShown(holder: BaseTileHolder, view: View) {
        view.setOnLongClickListener(HolderLongClickListener(2, holder, this))
    }

    override fun onPanelHidden(holder: BaseTileHolder, view: View) {
        view.setOnClickListener(HolderClickListener(9, holder, this))
    }

    /**
     * An unhandled action either removes a dismissible tile or rebinds it. In both cases the
     * method returns false.
     */
    override fun onItemAction(holder: BaseTileHolder, action: Int): Boolean {
        val index = holder.findPosition()
        if (index == -1) {
            return false
        }
        val handled = items[index].performAction(action)
        if (!handled) {
            if (holder.isDismissible()) {
                val oldItems = items
                // The list is replaced and the removal is announced before the callback, posted to
                // the main looper, runs with both the old and the new list.
                val newItems = oldItems - oldItems[index]
                items = newItems
                notifyItemRangeRemoved(index, 1)
                Handler(Looper.getMainLooper()).post(ItemRemovalCallback(this, newItems, oldItems, index))
                return handled
            }
            notifyItemChanged(index)
        }
        return handled
    }

    override fun onItemChanged(holder: BaseTileHolder) {
        val index = holder.findPosition()
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun onDetached() {
        // Pending image loads are cancelled once the adapter is detached.
        imageLoader.cancelAll()
    }

    override fun bindIcon(holder: BaseTileHolder) {
        val item = getItemAt(holder)
        if (holder !is IconTileHolder) {
            return
        }

        // An icon loads only when flag bit 4 is set and the item carries ItemInfo. A null item is
        // reported, and other cases leave the icon alone.
        if (item != null && (item.getFlags() and 4) == 4 && item is ItemInfoViewType) {
            imageLoader.loadIcon(
                item.itemInfo,
                appActions,
                item,
                holder.iconView
            )
            return
        }
        if (item == null) {
            ErrorReporter2.report(RuntimeException("hsi == null || viewHolder.iconImageView == null"))
        }
    }

    override fun getItemAt(holder: RecyclerView.ViewHolder): ItemViewType? {
        val index = holder.findPosition()
        // The index is checked against the size because a holder's position can be stale after
        // items is replaced.
        if (index != -1 && index < items.size) {
            return items[index]
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onItemMove(from: Int, to: Int): Boolean {
        if (from == to) return false
        // The move is allowed only when the item at the target position in the host's adapter is
        // an enabled PendingToggle. The host's moveHandler then decides the result.
        val item = host.adapter.items[to]
        if (item !is PendingToggle || !item.enabled) return false
        return host.moveHandler.onMove(from, to)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TileFactory.createTile(
            this,
            parent,
            viewType,
            tileArg
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object
}
