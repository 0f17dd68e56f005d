/*
 * Answers a swipe-to-refresh gesture. If pull refresh is enabled and no refresh is running, it
 * sets the refresh flag and calls the listener's onRefresh; gestures that arrive while the flag is
 * set do nothing.
 */
package app.ui.views.recycler

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView

class PullRefreshListener(private val pullLoadView : PullLoadMoreRecyclerView) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        //slide to top
        if (pullLoadView.getPullRefreshEnable()) {
            if (!pullLoadView.isRefresh()) {
                // Setting this before the callback also blocks LoadMoreScrollListener's bottom
                // checks, which require isRefresh() to be false.
                pullLoadView.setRefresh(true)
                if (pullLoadView.pullLoadMoreListener != null) {
                    pullLoadView.pullLoadMoreListener?.onRefresh()
                }

            }
        }

    }
}
