/*
 * Shows the pre-login carousel: a ViewPager of six pages built from pageLayouts, with a page
 * indicator, a version label and two buttons whose listeners are built with this fragment. The
 * adapter and the page-change listener are set up again on every onResume, which resets the
 * carousel to the first page. Each page fragment reads its layout index from the "num" argument
 * that the adapter sets. The view model's tokenLiveData is observed once the view model is ready,
 * and openRegistrationWeb navigates to the registration web screen.
 */
package com.aldania.core.features.prelogin

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDButton
import com.aldania.baseuilib.extension.ViewPagerIndicator
import com.aldania.core.features.BaseFragment
import com.aldania.core.features.BaseViewModelFragment
import java.lang.ref.SoftReference
import app.prelogin.ui.CarouselSkipListener
import app.prelogin.ui.CreateAccountResultObserver
import app.prelogin.ui.OtpResendListener
import app.prelogin.ui.PreLoginTeardownListener

class PreLoginCarouselFragment : BaseViewModelFragment<OtpTokenViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pre_login_carousel, container, false)
    }
    /**
     * One carousel page whose layout is pageLayouts[pageIndex]; only the first page gets a click
     * listener on its fdic_img view.
     */
    class PageFragment: BaseFragment() {
        companion object {
            const val DEFAULT_PAGE = 0
        }
        private var pageIndex: Int = DEFAULT_PAGE
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // With no arguments bundle the page falls back to 0; an index outside 0..5 would make
            // the pageLayouts lookup in onCreateView throw.
            pageIndex = arguments?.run { getInt("num") } ?: DEFAULT_PAGE
        }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(pageLayouts[pageIndex], container, false).let {
                if (pageIndex == DEFAULT_PAGE)
                    it.findViewById<ImageView>(R.id.fdic_img).setOnClickListener(CarouselSkipListener(this@PageFragment))
                it
            }
        override fun onDestroyView() {
            super.onDestroyView()
        }
    }


    /**
     * Each getItem call builds a fresh PageFragment and records a soft reference to it by
     * position, overwriting any earlier entry, so the scroll listener can find the page later.
     */
    class CarouselPageAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        val fragmentRefs = SparseArray<SoftReference<PageFragment>>()
        override fun getItem(position: Int): Fragment = PageFragment().apply {
            arguments = Bundle().also {
                it.putInt("num", position)
            }
            fragmentRefs.put(position, SoftReference(this))
        }

        override fun getCount(): Int = pageLayouts.size
    }

    @JvmField var pagerAdapter: CarouselPageAdapter? = null
    private var currentPage = PageFragment.DEFAULT_PAGE
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val versionNameTxt = requireView().findViewById<TextView>(R.id.version_name_txt)
        // The version label is filled from the version_name resource with the literal version
        // text.
        val versionNameCode = getString(R.string.version_name, "1.9.0")
        versionNameTxt.text = versionNameCode
        // A limit of 2 keeps up to two pages on each side of the current page alive.
        requireView().findViewById<ViewPager>(R.id.content_pager).offscreenPageLimit = 2
        requireView().findViewById<ViewPager>(R.id.content_pager).isVerticalFadingEdgeEnabled = false
        requireView().findViewById<GDButton>(R.id.btn_login).setOnClickListener(PreLoginTeardownListener(this))
        requireView().findViewById<GDButton>(R.id.btn_get_started).setOnClickListener(OtpResendListener(this))
    }

    override fun onResume() {
        currentPage = PageFragment.DEFAULT_PAGE
        // A new adapter on every resume rebuilds the pages, and setCurrentItem(0, false) then
        // jumps to the first page without animation.
        pagerAdapter = CarouselPageAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.content_pager).adapter = pagerAdapter
        requireView().findViewById<ViewPager>(R.id.content_pager).setCurrentItem(currentPage, false)
        requireView().findViewById<ViewPagerIndicator>(R.id.page_indicator).setViewPager(requireView().findViewById<ViewPager>(R.id.content_pager))
        // The listener is removed before it is added so that repeated resumes never register it
        // twice.
        requireView().findViewById<ViewPager>(R.id.content_pager).removeOnPageChangeListener(pageChangeListener)
        requireView().findViewById<ViewPager>(R.id.content_pager).addOnPageChangeListener(pageChangeListener)
        super.onResume()
    }

    override fun onViewModelReady() {
        // The fragment itself is the lifecycle owner, so results are delivered only while it is
        // active.
        viewModel.tokenLiveData.observe(this, CreateAccountResultObserver(this))
    }

    @JvmField val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        // Holds the offset from the last scroll callback that found a live page view; it advances
        // only in that case.
        private var lastOffsetPixels = 0

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Any change in pixel offset counts, e.g. 120 after 0 gives 120; an equal offset skips
            // the lookup.
            val distance = positionOffsetPixels - lastOffsetPixels;
            if (distance > 0 || distance < 0) {
                val adapter = pagerAdapter ?: return
                val reference = adapter.fragmentRefs.get(position)
                // With no recorded reference, getItem builds a new PageFragment that is not
                // attached and has no view, so the method returns. A cleared soft reference also
                // yields null and returns.
                val fragment: Fragment? = if (reference == null) adapter.getItem(position) else reference.get()
                fragment?.view ?: return
                lastOffsetPixels = positionOffsetPixels
            }
        }

        override fun onPageSelected(position: Int) {
            // The indicator follows every selection; currentPage then records the selected
            // position.
            requireView().findViewById<ViewPagerIndicator>(R.id.page_indicator).setSelectedIndex(position)
            if (position != currentPage) {
                currentPage = position
            }
        }
    }

    /**
     * Passes url, which may be null, to the registration web destination together with two exit
     * URLs from string resources and an exit-resource value of 1.
     */
    fun openRegistrationWeb(url: String?) {
        val exitUrl = mutableListOf<String>().apply {
            this.add(getString(R.string.create_new_account_exit_url))
            this.add(getString(R.string.create_new_account_user_existed_url))
        }
        val bundle = bundleOf(
            "intent_extra_web_view_exit_url" to exitUrl,
            "intent_extra_web_view_load_url" to url,
            "intent_extra_web_client_exit_resource" to 1,
        )
        findNavController().navigate(R.id.action_start_get_started_registration_web, bundle)
    }
    companion object {
        /**
         * The adapter's page count is the size of this array, and each PageFragment indexes into
         * it.
         */
        @JvmField val pageLayouts = intArrayOf(
            R.layout.fragment_pre_login_carousel_page_1,
            R.layout.fragment_pre_login_carousel_page_2,
            R.layout.fragment_pre_login_carousel_page_3,
            R.layout.fragment_pre_login_carousel_page_4,
            R.layout.fragment_pre_login_carousel_page_5,
            R.layout.fragment_pre_login_carousel_page_6
        )
    }

    override fun isHomeAsUpEnabled(): Boolean = false
}
