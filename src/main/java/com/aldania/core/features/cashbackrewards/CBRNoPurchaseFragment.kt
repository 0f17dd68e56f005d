/*
 * Shows the cash-back screen for a user without a qualifying purchase. It reads the tier from a
 * view model shared through the activity and uses it to set this fragment's view model's
 * hasPurchase, errorCode and message. It then fills a list with the marketing messages from the
 * tier config that matches. onCreateView must run before onViewCreated, because it assigns both
 * binding and the shared view model that onViewCreated reads.
 */
package com.aldania.core.features.cashbackrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCbrNoPurchaseBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.cashbackrewards.adapter.CBRLevelListAdapter
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel
import com.aldania.core.features.cashbackrewards.viewmodel.CBRNoPurchaseViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class CBRNoPurchaseFragment : BaseViewModelFragment<CBRNoPurchaseViewModel>() {
    lateinit var binding: FragmentCbrNoPurchaseBinding
    lateinit var mCBRActivePurchaseLandingViewModel: CBRActivePurchaseLandingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCbrNoPurchaseBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this is the instance the activity and its other fragments
        // share, carrying the summary total and config response read below.
        mCBRActivePurchaseLandingViewModel = ViewModelProvider(requireActivity()).get(CBRActivePurchaseLandingViewModel::class.java)
        binding.viewModel = viewModel
        binding.theme = ThemeProvider.current.value as Theme
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewModelReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set once in onViewCreated, with a null summary total mapped to 0, so a missing tier only
     * matches a config whose tierlevel is 0.
     */
    var currentTier: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentTier = mCBRActivePurchaseLandingViewModel.getSummaryTotal() ?: 0
        viewModel.apply {

            val tier = mCBRActivePurchaseLandingViewModel.getSummaryTotal()
            // Tiers 0, 1 and null count as no purchase, so tier 3 gives true and tier 1 gives
            // false.
            hasPurchase.setValue(tier != null && tier != 1 && tier != 0)

            // errorCode carries a drawable id here; 0, 1 and null share the level 1 image, and any
            // tier above 4 reuses the level 4 image.
            errorCode.setValue(when (mCBRActivePurchaseLandingViewModel.getSummaryTotal()) {
                0, 1, null -> { // fallback to level 1
                    R.drawable.ic_flex_cash_back_rewards_level_1
                }
                2 -> {
                    R.drawable.ic_flex_cash_back_rewards_level_2
                }
                3 -> {
                    R.drawable.ic_flex_cash_back_rewards_level_3
                }
                4 -> {
                    R.drawable.ic_flex_cash_back_rewards_level_4
                }
                else -> {
                    R.drawable.ic_flex_cash_back_rewards_level_4
                }
            })

            val ctx = requireContext()
            // Reads hasPurchase as set just above, so tier 2 formats the tier title with "2",
            // while no purchase uses the title without a tier.
            message.setValue(if (this.hasPurchase.value == true) {
                ctx.getString(R.string.cash_back_no_purchase_tier_title, tier.toString())
            } else {
                ctx.getString(R.string.cash_back_no_purchase_no_tier_title)
            })
        }

        // create adapter
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CBRLevelListAdapter(requireContext())

        // data processing
        mCBRActivePurchaseLandingViewModel.configResponse?.let { configResponse ->
            configResponse.cashbackrewardtierconfigs?.let { allLevelList ->
                val currentLevel = allLevelList.filter {
                    // Matches on currentTier, where null has already become 0, rather than on the
                    // raw tier used for the title.
                    it.tierlevel == currentTier
                }
                // When no config matches, the recycler view gets no adapter and shows no rows.
                if (currentLevel.isNotEmpty()) {
                    // Only the first matching config is used, and null messages become a single
                    // row with empty text.
                    adapter.levels = currentLevel[0].marketingmessages ?: arrayOf("")
                    adapter.notifyDataSetChanged()

                    recyclerView.adapter = adapter
                }
            }
        }
    }
}
