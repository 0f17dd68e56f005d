package com.aldania.baseuilib.extension.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.views.recycler.LoadMoreScrollListener
import app.ui.views.recycler.PullRefreshListener

/**
 * A RecyclerView inside a SwipeRefreshLayout, with a footer spinner below: pulling down at the top
 * asks the listener to refresh, and scrolling to the last row asks it for more while more is
 * known to exist. The caller ends either with [finishLoading].
 */
class PullLoadMoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface PullLoadMoreListener {
        fun onRefresh()
        fun onLoadMore()
    }

    val mContext: Context = context
    val mRecyclerView: RecyclerView = RecyclerView(context)
    val recyclerView: RecyclerView?
        get() = mRecyclerView
    val footerView: View
    private val swipeRefreshLayout = SwipeRefreshLayout(context)
    private val scrollListener = LoadMoreScrollListener(this)

    var pullLoadMoreListener: PullLoadMoreListener? = null
    private var pullRefreshEnable = true
    private var pushRefreshEnable = true
    private var hasMore = true
    private var refreshing = false
    private var loadingMore = false

    init {
        orientation = VERTICAL
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.addOnScrollListener(scrollListener)
        swipeRefreshLayout.addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        swipeRefreshLayout.setOnRefreshListener(PullRefreshListener(this))
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val footer = LinearLayout(context)
        footer.gravity = Gravity.CENTER
        footer.addView(ProgressBar(context))
        footer.visibility = View.GONE
        footerView = footer
        addView(footer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnPullLoadMoreListener(listener: PullLoadMoreListener) {
        pullLoadMoreListener = listener
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mRecyclerView.adapter = adapter
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        mRecyclerView.addItemDecoration(decoration)
    }

    /** Lets a scroll to the last row load more without waiting for a refresh to end first. */
    fun setLoadMoreAny(loadMoreAny: Boolean) {
        scrollListener.canLoadMore = loadMoreAny
    }

    fun getPullRefreshEnable(): Boolean = pullRefreshEnable

    fun setPullRefreshEnable(enable: Boolean) {
        pullRefreshEnable = enable
        setSwipeRefreshEnable(enable)
    }

    fun getPushRefreshEnable(): Boolean = pushRefreshEnable

    fun setPushRefreshEnable(enable: Boolean) {
        pushRefreshEnable = enable
    }

    fun setSwipeRefreshEnable(enable: Boolean) {
        swipeRefreshLayout.isEnabled = enable
    }

    /** The nearest NestedScrollView around this list, if any. */
    fun getNestedScrollView(): NestedScrollView? {
        var p = parent
        while (p != null) {
            if (p is NestedScrollView) return p
            p = p.parent
        }
        return null
    }

    fun isRefresh(): Boolean = refreshing

    fun setRefresh(refresh: Boolean) {
        refreshing = refresh
    }

    fun isHasMore(): Boolean = hasMore

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun isLoadMore(): Boolean = loadingMore

    fun setIsLoadMore(loadMore: Boolean) {
        loadingMore = loadMore
        footerView.visibility = if (loadMore) View.VISIBLE else View.GONE
    }

    /** Ends a refresh or a load: the spinners go away and the list takes requests again. */
    fun finishLoading() {
        refreshing = false
        setIsLoadMore(false)
        swipeRefreshLayout.isRefreshing = false
    }
}
