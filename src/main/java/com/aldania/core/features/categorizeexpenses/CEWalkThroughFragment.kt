/*
 * Shows a five-page walkthrough for categorizing expenses once per account, then sends the user on
 * to the screen they asked for. navigateToWalkThrough checks a per-account flag in the application
 * prefs. On the first visit it saves the caller's NavController in a weak reference, opens the
 * walkthrough with the real destination and bundle as arguments, and sets the flag; on later
 * visits it navigates straight to the destination. Start and skip both call exitWalkThrough, which
 * pops the walkthrough and replays the stored destination through the saved controller, so
 * navigateToWalkThrough has to run before the walkthrough exits.
 */
package com.aldania.core.features.categorizeexpenses

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import app.shared.data.prefs.PreferencesUtils
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.aldania.core.features.common.AbstractWalkThroughFragment
import java.lang.ref.WeakReference

class CEWalkThroughFragment : AbstractWalkThroughFragment() {

    override fun createPagerAdapter(): PagerAdapter {
        // Only the first page passes option2 = true; the other four pages take the default false
        // for both flags.
        val fragments = listOf(
            CEWalkThroughDetailsFragment.newInstance(
                R.drawable.ic_flex_walk_through_ce_step1,
                getString(R.string.CE_walk_through_content_step1),
                getString(R.string.CE_walk_through_description_step1),
                option2 = true
            ),
            CEWalkThroughDetailsFragment.newInstance(
                R.drawable.flex_walk_through_ce_step2,
                getString(R.string.CE_walk_through_content_step2),
                getString(R.string.CE_walk_through_description_step2)
            ),
            CEWalkThroughDetailsFragment.newInstance(
                R.drawable.flex_walk_through_ce_step3,
                getString(R.string.CE_walk_through_content_step3),
                getString(R.string.CE_walk_through_description_step3)
            ),
            CEWalkThroughDetailsFragment.newInstance(
                R.drawable.flex_walk_through_ce_step4,
                getString(R.string.CE_walk_through_content_step4),
                getString(R.string.CE_walk_through_description_step4)
            ),
            CEWalkThroughDetailsFragment.newInstance(
                R.drawable.flex_walk_through_ce_step5,
                getString(R.string.CE_walk_through_content_step5),
                getString(R.string.CE_walk_through_description_step5)
            )
        )
        // The child fragment manager ties the pages to this fragment, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
        return object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Positions run from 0 to 4, in list order.
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }
    }

    override fun getStartButtonText() = getString(R.string.CE_walk_through_view_spending_categories)
    override fun onStartClicked() {
        exitWalkThrough()
    }

    override fun onSkipClicked() {
        exitWalkThrough()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Set only by navigateToWalkThrough and cleared by exitWalkThrough. It is weak so the
         * companion does not keep the controller alive, and get() can return null once the
         * controller has been collected.
         */
        var navControllerRef: WeakReference<NavController>? = null

        fun navigateToWalkThrough(navController: NavController, destinationId: Int, bundle: Bundle?) {
            val hasShownKeyBase = "key_has_show_categorize_expenses_walk_through"
            val sessionPrefs = SessionPrefs.instance
            // The key is the account id followed by a fixed base, so each account has its own
            // flag. For example, account 42 reads 42key_has_show_categorize_expenses_walk_through,
            // and a missing key counts as not shown.
            val hasShown = sessionPrefs.applicationPrefs.getBoolean(
                "${sessionPrefs.accountId}$hasShownKeyBase", false
            )
            if (!hasShown) {
                navControllerRef = WeakReference(navController)
                val walkThroughBundle = bundleOf("destinationId" to destinationId, "bundle" to bundle)
                // The target id and its bundle travel as arguments, so exitWalkThrough can read
                // them back under destinationId and bundle.
                navController.navigate(R.id.categorize_expenses_wakl_through_page, walkThroughBundle, null)
                val updatedSessionPrefs = SessionPrefs.instance
                // The flag is written as soon as the walkthrough opens, so it counts as shown even
                // if the user leaves without pressing start or skip.
                PreferencesUtils.putBooleanPref(
                    updatedSessionPrefs.applicationPrefs,
                    "${updatedSessionPrefs.accountId}$hasShownKeyBase",
                    true
                )
            } else {
                navController.navigate(destinationId, bundle, null)
            }
        }
    }

    fun exitWalkThrough() {
        // Pops the walkthrough first, so the destination is pushed in its place rather than on top
        // of it.
        findNavController().popBackStack()
        this.arguments?.let {
            // getInt returns 0 when destinationId is absent.
            val destination = it.getInt("destinationId")
            try {
                // Uses an empty bundle when none was passed, and always sets
                // intent_direct_spending_page_key to true for the destination.
                val bundle = this.arguments?.getBundle("bundle") ?: Bundle()
                bundle.putBoolean("intent_direct_spending_page_key", true)
                // If the weak reference is null or already collected, nothing navigates. Any
                // exception from navigate is swallowed.
                navControllerRef?.get()?.navigate(destination, bundle, null)
            } catch (e : Exception) {
                // Navigation failures are ignored
            }
        }
        // After this, a later exit with no new navigateToWalkThrough call finds no controller and
        // only pops.
        navControllerRef?.clear()
        navControllerRef = null
    }
}
