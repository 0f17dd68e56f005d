/*
 * A ViewPager whose paging can be switched off and whose page-snap animation uses a
 * ViewPagerScroller with a PathInterpolator. The constructor puts that scroller into ViewPager's
 * private mScroller field by reflection. If that fails, scroller stays null, the stock scroller
 * remains, and setScrollDuration does nothing. While pagingEnabled is false, both touch hooks
 * return false without calling super, so swipes never start or continue a page drag.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.PathInterpolator

import androidx.viewpager.widget.ViewPager

import app.common.theme.scroll.ViewPagerScroller

import java.lang.reflect.Field

class GDViewPager : ViewPager{
    var pagingEnabled = true
    private var scroller: ViewPagerScroller? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        try {
            val field: Field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            scroller = ViewPagerScroller(context, PathInterpolator(0.330f, 0.000f, (-0.330f), 1.000f))
            field.set(this, scroller)
        } catch (ignore: Exception) {

        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event)
        }

        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        if (this.pagingEnabled) {
            return super.onTouchEvent(ev)
        }

        return false
    }

    fun setScrollDuration(durationMillis: Int) {
        scroller?.let {
            it.scrollDuration = durationMillis
        }
    }
}
