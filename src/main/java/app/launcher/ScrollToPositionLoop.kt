/*
 * Scrolls the recycler view so the target item sits at the fast-scroll controller's current
 * offset.
 */
package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

// Polls the item list up to 10 times; once it has changed and contains the target, scrolls to it.
private suspend fun scrollToPositionLoop(
    sesameConfig: SesameConfig,
    fastScrollController: FastScrollController,
    target: ItemInfo
) {
    var previousList: List<Any?> = emptyList()

    for (attempt in 0 until 10) {
        val currentList = sesameConfig.items
        // Unchanged lists are not rescanned; an empty list matches the starting value and is also
        // skipped.
        if (currentList != previousList) {
            val index = currentList.indexOfFirst { obj ->
                obj is ItemHolder && obj.info == target
            }
            if (index >= 0) {
                val scrollOffset = fastScrollController.scrollOffset
                val layoutManager =
                    fastScrollController.binding.recyclerView.getLayoutManager() as? LinearLayoutManager
                // A layout manager that is not linear means no scroll, but the loop still ends.
                layoutManager?.scrollToPositionWithOffset(index, scrollOffset)
                return
            }
        }
        previousList = currentList
        // Ten polls 200 ms apart give up after about two seconds without scrolling.
        delay(200)
    }
}
