package com.aldania.core.theme.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.features.rewards.RewardsDashboardViewModel

import ui.listeners.DelayedScrollReset
import ui.listeners.ScrollReset

/**
 * Collapses the dashboard header when the list scrolls past its first item, and expands it when
 * the list settles at the top.
 */
class CustomScrollListener(
    private val viewRoot: View,
    private val viewPagerView: View,
    private val walletGroup: View,
    private val context: Context,
    viewmodel: RewardsDashboardViewModel,
    private val layoutManager: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {
    private val dashboardHeader = viewRoot.findViewById<View>(R.id.dashboard_header)
    private val searchBox = viewRoot.findViewById<View>(R.id.search_box_assembly)
    private val listViews = viewRoot.findViewById<View>(R.id.list_views)

    /**
     * Built on each collapse and reused by the expand, so expanding needs a prior collapse.
     */
    lateinit var scaleDownHeader: ObjectAnimator
    lateinit var moveSearchBoxUp: ObjectAnimator
    lateinit var moveListViewUp: ObjectAnimator

    lateinit var animatorSet: AnimatorSet

    @JvmField var isHeaderPinned = false
    @JvmField var isHeaderHidden = false
    @JvmField var isAnimating = false
    private var scrollDirection: ScrollingDirection =
        ScrollingDirection.NONE

    /**
     * dy is a distance in dp and sy the header's target vertical scale; header=true replays the
     * last collapse backwards, ignoring both. Calls are dropped while isAnimating is true.
     */
    fun animateHeader(
        dy: Float, sy: Float, header: Boolean
    ) {
        if (isAnimating) return
        isAnimating = true

        when {
            header -> {
                // Plays the stored collapse animators from end to start instead of building new
                // ones.
                animatorSet.interpolator =
                    ReverseInterpolator()  //Reverse Interpolator used for Reverse Animation
                animatorSet.addListener(object :
                    Animator.AnimatorListener { //Listener used to get the call back when Animation is finished
                    override fun onAnimationRepeat(p0: Animator?) {

                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        viewPagerView.visibility = View.VISIBLE
                        walletGroup.visibility = View.VISIBLE
                        isHeaderHidden = false
                        Handler().postDelayed(
                            DelayedScrollReset(this@CustomScrollListener),
                            200
                        )//Posted 200 ms after the animation ends
                    }

                    override fun onAnimationCancel(p0: Animator?) {

                    }

                    override fun onAnimationStart(p0: Animator?) {

                    }
                });
            }
            else -> {
                moveSearchBoxUp = ObjectAnimator.ofFloat(
                    searchBox,
                    "translationY",
                    convertDpToPixels(dy).unaryMinus() //Moving the View upwards (Negative value)
                )
                scaleDownHeader = ObjectAnimator.ofFloat(
                    dashboardHeader,
                    "scaleY",
                    sy//Scaling the header vertically
                )
                moveListViewUp = ObjectAnimator.ofFloat(
                    listViews,
                    "translationY",
                    convertDpToPixels(dy).unaryMinus() //Moving the View upwards (Negative value)
                )
                scaleDownHeader.duration = 200L
                // Scales from the top edge, so the header shrinks upward rather than toward its
                // centre.
                dashboardHeader.pivotY = 0f
                scaleDownHeader.repeatCount = 0
                moveSearchBoxUp.duration = 200L
                moveSearchBoxUp.repeatCount = 0
                moveListViewUp.duration = 200L
                moveListViewUp.repeatCount = 0
                animatorSet = AnimatorSet()



                // Hidden when the collapse starts; only the end of an expand shows them again.
                viewPagerView.visibility = View.GONE
                walletGroup.visibility = View.GONE
                isHeaderHidden = true
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        //Posted 200 ms after the animation ends
                        Handler().postDelayed(ScrollReset(this@CustomScrollListener), 200);
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationStart(p0: Animator?) {
                    }
                });

            }
        }
        animatorSet.play(moveSearchBoxUp)
            .with(scaleDownHeader)
            .with(moveListViewUp)
        animatorSet.start();
    }

    /**
     * Forgets a running animation and the last scroll direction, so the next scroll starts afresh.
     */
    fun reset() {
        isAnimating = false
        scrollDirection = ScrollingDirection.NONE
    }

    fun collapseHeader() {
        if (isHeaderHidden) return;
        // Example: at density 2.0, 143dp moves the search box and list 286px up while the header
        // shrinks to 22% height.
        animateHeader(143f, 0.22f, false)
    }

    /**
     * This class is used to change the direction of Animation
     */
    inner class ReverseInterpolator : Interpolator {
        override fun getInterpolation(paramFloat: Float): Float {
            // Maps 0 to 1 and 1 to 0, e.g. 0.25 to 0.75, so the set runs from end values back to
            // start values.
            return Math.abs(paramFloat - 1f)
        }
    }

    /**
     * This method is used to convert DP into Pixel values
     */
    fun convertDpToPixels(dp: Float): Float {
        // Scales with density: 10dp is 10px at 1.0 and 30px at 3.0.
        val metrics = context.resources?.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        ) //Converting DP to Pixels (Its dynamic as it follows resolution)
    }

    /**
     * State enum that is used to decide which direction the list view is scrolling
     */
    enum class ScrollingDirection {
        SCROLLED_DOWN,
        SCROLLED_UP,
        NONE
    }

    /**
     * Function to change the state of scroll direction as per the scroll list view
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Direction is not tracked while collapsed; expanding happens in onScrollStateChanged.
        if (isHeaderHidden) return

        val scrollOffset: Int = dy
        val dragToUp =
            scrollOffset < 0
        val dragToDown =
            scrollOffset > 0

        scrollDirection = when {
            dragToUp -> ScrollingDirection.SCROLLED_UP
            dragToDown -> ScrollingDirection.SCROLLED_DOWN
            else -> ScrollingDirection.NONE //when dy is 0
        }

        //Scroll down sync listener to lower the dashboard header
        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0 && (scrollDirection == ScrollingDirection.SCROLLED_DOWN || scrollDirection == ScrollingDirection.NONE)) {
            // Only once the first item is no longer fully visible and the list moves down or is
            // still.
            collapseHeader()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Expanding waits until the list stops, and needs the first item fully visible, the header
        // hidden and not pinned.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            //Scroll down sync listener to expand up the dashboard header
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !isHeaderPinned && isHeaderHidden) {
                animateHeader(0f, 0f, true)
            }
            this.scrollDirection =
                ScrollingDirection.NONE
        }
    }

}
