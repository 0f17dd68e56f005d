/*
 * Builds the four-page vault walkthrough and leaves it by navigating up, whether the user skips or
 * starts. The goal page's text uses the maximum vault count from the activity's balance view
 * model, falling back to 4. The pages are created once per adapter and served by position.
 */
package com.aldania.core.features.vaults

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import androidx.viewpager.widget.PagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter

import com.aldania.amazon.flex.R
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.common.AbstractWalkThroughDetailFragment
import com.aldania.core.features.common.AbstractWalkThroughFragment

class VaultIntroductionFragment : AbstractWalkThroughFragment() {

    override fun onSkipClicked() {
        val navController = findNavController()
        navController.navigateUp()
    }

    override fun onStartClicked() {
        val navController = findNavController()
        navController.navigateUp()
    }

    override fun createPagerAdapter(): PagerAdapter {
        // Fallback count for the goal text when the balance view model has no maximum.
        val currentValue = 4
        // Scoped to the activity, so this reads the same BalanceViewModel instance that other
        // fragments of the activity use.
        val balanceViewModel = ViewModelProvider(requireActivity()).get(
            BalanceViewModel::class.java,
        )
        var goals = getString(R.string.vault_introduction_goal, currentValue)
        // Example: a maxAllowedVaults of 6 formats the goal text with 6, while a null response or
        // a null maximum keeps it at 4.
        if (balanceViewModel.vaultsResponse?.maxAllowedVaults != null) {
            goals =
                getString(R.string.vault_introduction_goal, balanceViewModel.vaultsResponse?.maxAllowedVaults!!.toInt())
        }

        // The page order is vault, goal, delete, add; only the add page passes true instead of
        // false as its fifth argument.
        val fragments: List<VaultIntroductionDetailFragment> = arrayOf(
            VaultIntroductionDetailFragment().also {
                AbstractWalkThroughDetailFragment.putArguments(
                    it,
                    R.drawable.ic_flex_vault_introduction_vault,
                    null,
                    getString(R.string.vault_introduction_vault),
                    false,
                    true,
                )
            },
            VaultIntroductionDetailFragment().also {
                AbstractWalkThroughDetailFragment.putArguments(
                    it,
                    R.drawable.ic_flex_vault_introduction_goal,
                    null,
                    goals,
                    false,
                    true,
                )
            },
            VaultIntroductionDetailFragment().also {
                AbstractWalkThroughDetailFragment.putArguments(
                    it,
                    R.drawable.ic_flex_vault_introduction_delete,
                    null,
                    getString(R.string.vault_introduction_delete),
                    false,
                    true,
                )
            },
            VaultIntroductionDetailFragment().also {
                AbstractWalkThroughDetailFragment.putArguments(
                    it,
                    R.drawable.ic_flex_vault_introduction_add,
                    null,
                    getString(R.string.vault_introduction_add),
                    true,
                    true,
                )
            },
        ).asList()

        // getItem returns the prebuilt instances from the list, and getCount follows the list
        // size, which is four.
        return object : FragmentStatePagerAdapter(childFragmentManager, 0) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
    }
}
