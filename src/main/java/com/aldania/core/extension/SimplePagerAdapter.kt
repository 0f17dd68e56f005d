/*
 * ViewPager adapter that builds one page per SimpleViewPagerData entry, each showing that entry's
 * image and description under the current theme. Each page view serves as its own key:
 * instantiateItem adds it to the container and returns it, isViewFromObject matches against that
 * view, and destroyItem removes it again.
 */
package com.aldania.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.data.SimpleViewPagerData
import com.aldania.core.databinding.ItemSimpleViewPageBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class SimplePagerAdapter(
    mContent: MainActivity?,
    fragment: BaseDetailFragment,
    mDescriptions: List<SimpleViewPagerData>
) : PagerAdapter() {
    /**
     * Pages read this list by position, so its order is the page order.
     */
    internal val items: List<SimpleViewPagerData> = mDescriptions


    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new binding is inflated on every call, since the pager destroys and recreates pages as
        // the user swipes away and back; the theme cast throws if no Theme is current.
        val bindingElement: ItemSimpleViewPageBinding = ItemSimpleViewPageBinding.inflate(LayoutInflater.from(container.context))
        val v = bindingElement.root
        bindingElement.theme = ThemeProvider.current.value as Theme
        val img = v.findViewById<ImageView>(R.id.img_vault_icon_viewpager)
        val txt = v.findViewById<TextView>(R.id.txt_vault_icon_viewpager)
        img.setImageResource(items[position].imageId)
        txt.text = items[position].descriptionStr
        container.addView(v)

        // Tags the page for tests with its index, e.g. "CarouselPage0" for the first page.
        TestIdGenerator.generateTags(v, "CarouselPage$position")
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
