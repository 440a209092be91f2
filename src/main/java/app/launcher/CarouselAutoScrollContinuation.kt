/*
 * Waits five seconds, then passes the carousel's next page index to the recycler view.
 */
package app.launcher

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun carouselAutoScroll(
    widget: WidgetStackViewHolder,
    adapter: RatingAdapter,
    recyclerView: RecyclerView,
) {
    delay(5000L)
    val carousel = widget.layoutManager as CarouselLayoutManager
    // The index wraps past the last page; with 3 pages and current index 2, (2 + 1) % 3 gives 0.
    val nextIndex =
        (carousel.currentIndex() + 1) % adapter.screenProvider.backStack.pageCount
    recyclerView.kEnJPTfJMhLaXAYMPSzb7c1M(nextIndex)
}
