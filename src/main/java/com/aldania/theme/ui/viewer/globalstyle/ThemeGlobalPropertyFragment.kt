package com.aldania.theme.ui.viewer.globalstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldania.theme.ui.databinding.ThemeGlobalPropertyFragmentBinding
import com.aldania.theme.ui.viewer.globalstyle.color.ThemeGlobalColorFragment
import com.aldania.theme.ui.viewer.globalstyle.dimen.ThemeGlobalDimenFragment
import com.aldania.theme.ui.viewer.globalstyle.font.ThemeGlobalFontFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Theme viewer: one tab each for the colours, dimens and fonts of the theme named by the themeId
 * argument.
 */
class ThemeGlobalPropertyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themeId = ThemeGlobalPropertyFragmentArgs.fromBundle(arguments ?: Bundle()).themeId
        val binding = ThemeGlobalPropertyFragmentBinding.inflate(inflater, container, false)
        binding.themeViewerFragmentPager.adapter = PropertyPagerAdapter(this, themeId)
        TabLayoutMediator(binding.tabLayout, binding.themeViewerFragmentPager) { tab, position ->
            tab.text = PAGE_TITLES[position]
        }.attach()
        return binding.root
    }

    private class PropertyPagerAdapter(fragment: Fragment, private val themeId: String) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount() = PAGE_TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ThemeGlobalColorFragment.newInstance(themeId)
            1 -> ThemeGlobalDimenFragment.newInstance(themeId)
            else -> ThemeGlobalFontFragment.newInstance(themeId)
        }
    }

    companion object {
        private val PAGE_TITLES = listOf("Colors", "Dimens", "Fonts")
    }
}
