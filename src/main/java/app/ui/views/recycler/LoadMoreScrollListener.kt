/*
 * Scroll listener for PullLoadMoreRecyclerView that acts only when scrolling stops. It finds the
 * first and last completely visible positions for grid, linear or staggered layouts, and it allows
 * swipe-to-refresh only while the list is at the top. When the last item is visible and loading is
 * allowed, it asks the pull-load listener for more data, setting the refresh flag unless
 * canLoadMore selected the first path.
 */
package app.ui.views.recycler

import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView

class LoadMoreScrollListener constructor(private val pullLoadView : PullLoadMoreRecyclerView) : RecyclerView.OnScrollListener() {
    /**
     * When true, reaching the bottom calls onLoadMore without setting the refresh flag. When
     * false, the second block sets the flag before calling.
     */
    var canLoadMore: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Dragging and settling return at once; only the idle state is evaluated.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        } else {
            return
        }
        // Throws if the RecyclerView has no layout manager.
        val layoutManager = recyclerView.layoutManager!!
        /*
         * item count
         */
        val itemCount = layoutManager.itemCount

        var firstVisibleItemPosition = 0
        var lastVisibleItemPosition = 0

        //GridLayoutManager
        if (layoutManager is GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this check must come first to
            // reach its own branch.
            firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            /*
             * visible item
             */
            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                // NO_POSITION means no item is fully visible, for example one item taller than the list, so
                // fall back to the partly visible last item.
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        } else if (layoutManager is LinearLayoutManager) {       //LinearLayoutManager

            firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }

        } else if (layoutManager is StaggeredGridLayoutManager) {//StaggeredGridLayoutManager

            val staggeredGridLayoutManager = layoutManager
            val lastPositions = IntArray(staggeredGridLayoutManager.spanCount)
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions)
            // largest last position over all spans
            lastVisibleItemPosition = lastPositions[0]
            // Example: with 2 spans and positions [7, 8], the result is 8. A span with no fully
            // visible item reports NO_POSITION (-1), which never wins.
            for (position in lastPositions) {
                if (position > lastVisibleItemPosition) {
                    lastVisibleItemPosition = position
                }
            }

            val firstPositions = IntArray(staggeredGridLayoutManager.spanCount)
            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPositions)
            // Only the first span is read. NO_POSITION here still counts as being at the top
            // below.
            firstVisibleItemPosition = firstPositions[0]

        }

        // Any other layout manager leaves both positions at 0, so it always counts as the top, and
        // the bottom test matches only a one-item list.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || firstVisibleItemPosition == 0) {
            if (pullLoadView.getPullRefreshEnable()) {
                pullLoadView.setSwipeRefreshEnable(true)
            }
        } else {
            // When away from the top, the pull gesture is turned off so it cannot start a refresh
            // mid-list.
            pullLoadView.setSwipeRefreshEnable(false)
        }
        val nestedScrollView = pullLoadView.getNestedScrollView()
        nestedScrollView?.run {
            this.canScrollVertically(1)
        }

        //slide to bottom
        if (pullLoadView.getPushRefreshEnable() &&
            !pullLoadView.isRefresh()
            && pullLoadView.isHasMore()
            && !pullLoadView.isLoadMore()
            && lastVisibleItemPosition == itemCount - 1
            && canLoadMore
        ) {
            // Reached with pushing enabled, no refresh or load running, more data available,
            // canLoadMore set and the last item visible. For example, 20 items with position 19
            // visible.
            if (pullLoadView.isHasMore()) {
                pullLoadView.pullLoadMoreListener?.onLoadMore()
            }
            return
        }

        // Also reached when canLoadMore is false. With an empty adapter, both sides can be -1
        // (NO_POSITION), so the bottom test passes here too.
        if (pullLoadView.getPushRefreshEnable() && !pullLoadView.isRefresh() && pullLoadView.isHasMore() && lastVisibleItemPosition == itemCount - 1 && !pullLoadView.isLoadMore()) {
            // Setting refresh first means a later idle scroll skips both blocks while the flag
            // stays set.
            pullLoadView.setRefresh(true)
            if (pullLoadView.isHasMore()) {
                pullLoadView.pullLoadMoreListener?.onLoadMore()
            }
        }
    }
}
