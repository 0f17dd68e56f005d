/*
 * Builds one page of the categorize-expenses walkthrough. newInstance passes the image, the two
 * texts and the two flags to the base class's putArguments. onSeeMoreClicked is left empty, so
 * see-more does nothing on these pages.
 */
package com.aldania.core.features.categorizeexpenses

import androidx.annotation.DrawableRes
import com.aldania.core.features.common.AbstractWalkThroughDetailFragment

class CEWalkThroughDetailsFragment : AbstractWalkThroughDetailFragment() {

    companion object {
        fun newInstance(
            @DrawableRes imageRes: Int,
            mainContent: String,
            description: String,
            option1: Boolean = false,
            option2: Boolean = false
        ): CEWalkThroughDetailsFragment {
            val fragment = CEWalkThroughDetailsFragment()
            AbstractWalkThroughDetailFragment.putArguments(
                fragment, imageRes, mainContent, description,
                option1, option2
            )
            return fragment
        }
    }

    override fun onSeeMoreClicked() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
