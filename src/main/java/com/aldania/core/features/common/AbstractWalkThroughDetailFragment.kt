/*
 * Base fragment for one walkthrough page. putArguments stores an icon, optional main content, a
 * description and two flags in the fragment's arguments. onCreateView reads them back under the
 * same keys to fill a themed layout, so the arguments must be set before the view is created.
 * Subclasses supply onSeeMoreClicked, which runs when the highlighted word in the see-more text is
 * tapped.
 */
package com.aldania.core.features.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import app.core.SpanUtils
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentAbstractWalkThroughDetailBinding
import com.aldania.core.features.BaseFragment
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

abstract class AbstractWalkThroughDetailFragment : BaseFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        // The keys written here must match the string keys read in onCreateView.
        fun putArguments(
            fragment: AbstractWalkThroughDetailFragment,
            @DrawableRes icon: Int,
            mainContent: String?,
            description: String,
            showMore: Boolean,
            layoutVerticalCenter: Boolean
        ) {
            fragment.arguments = bundleOf(
                "extra_icon" to icon,
                "extra_main_content" to mainContent,
                "extra_description" to description,
                "extra_show_more" to showMore,
                "layoutVerticalCenter" to layoutVerticalCenter,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAbstractWalkThroughDetailBinding.inflate(
            inflater,
            container,
            false
        )

        val theme: Theme? = ThemeProvider.current.value
        binding.theme = theme

        // Without arguments, the themed layout is returned with nothing filled in.
        val args = arguments ?: return binding.root

        // move to center
        if (args.getBoolean("layoutVerticalCenter")) {

            val root = binding.clRoot
            val parent: ViewParent? = root.parent
            // The move only happens when clRoot's parent is a ConstraintLayout; otherwise the
            // layout is left as inflated.
            val parentConstraintLayout = parent as? ConstraintLayout
            parentConstraintLayout?.let {
                val constraintSet = ConstraintSet()
                // The parent's existing constraints are cloned first, so applying the set only
                // adds the bottom-to-parent-bottom link.
                constraintSet.clone(it)
                constraintSet.connect(root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.applyTo(it)
            }
        }

        // icon
        binding.imageIcon.setImageResource(args.getInt("extra_icon"))

        // A null or empty main content string counts as empty; the flag goes to the binding, and
        // the text is filled only when content exists.
        val mainContentEmpty = (args.getString("extra_main_content") ?: arguments?.getString("extra_main_content")).isNullOrEmpty()
        binding.mainContentEmpty = mainContentEmpty

        // main content
        if (!mainContentEmpty) {
            binding.textMainContent.visibility = View.VISIBLE
            binding.textMainContent.text = args.getString("extra_main_content")
        }

        // description
        binding.textDescription.text = args.getString("extra_description")

        // see more
        if (args.getBoolean("extra_show_more")) {
            // The highlight color comes from the theme's primary color, so it is null when there
            // is no theme.
            val color = binding.theme?.globalStyle?.color?.primary.let {
                binding.theme?.getColor(it)
            }
            // Highlights the word "here" inside the see-more string and sends taps on it to
            // onSeeMoreClicked.
            SpanUtils.highlightSpan(
                binding.textIntroductionDetailHere,
                "here",
                getString(R.string.vault_introduction_see_more_here),
                color
            ) { onSeeMoreClicked() }
            binding.textIntroductionDetailHere.visibility = View.VISIBLE
        }

        return binding.root
    }

    abstract fun onSeeMoreClicked()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops it from holding views of the destroyed layout.
        viewCache.clear()
    }
}
