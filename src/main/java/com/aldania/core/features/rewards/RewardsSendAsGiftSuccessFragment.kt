/*
 * Shows the confirmation screen after a gift is sent. onCreateView inflates the binding, which
 * onViewCreated relies on. onViewCreated reads the purchase details from the fragment arguments,
 * loads the catalog item's front image, and fills the sent, recipient, note and cashback texts.
 * The note rows are hidden unless the note is non-blank. The done button gets a
 * SendAsGiftSuccessClickListener built from this fragment. isValid pops the navigation back stack
 * down to navpager_fragment and returns false.
 */
package com.aldania.core.features.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.gesture.ValidityCheck
import app.rewards.listeners.SendAsGiftSuccessClickListener
import com.bumptech.glide.Glide
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentRewardsSendAsGiftSuccessBinding
import com.aldania.core.extension.formatCurrency
import com.aldania.core.features.BaseDetailFragment
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.ThemeProvider

class RewardsSendAsGiftSuccessFragment : BaseDetailFragment(), ValidityCheck {

    /**
     * Filled only in onViewCreated from the arguments. If the fragment has no arguments, these
     * fields stay null.
     */
    private var catalogItem: RewardsSummaryResponse.CatalogItem? = null
    private var purchaseAmount: Double? = null
    private var cashbackAmount: Double? = null
    private var note: String? = null
    private var sendToName: String? = null
    private lateinit var binding: FragmentRewardsSendAsGiftSuccessBinding

    /**
     * The binding must be assigned here, because onViewCreated reads it without a check.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardsSendAsGiftSuccessBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            bindTheme(ThemeProvider.current.value)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getDouble returns 0.0 for a missing key. So the amounts are null only when the
        // fragment has no arguments at all.
        arguments?.apply {
            catalogItem = getParcelable("intent_extra_rewards_catalog_item")
            purchaseAmount = getDouble("intent_extra_rewards_purchase_amount")
            cashbackAmount = getDouble("intent_extra_rewards_purchase_cashback_amount")
            getParcelable<RewardsSendAsGiftViewModel.SendToItem>("intent_extra_rewards_purchase_send_to")
            sendToName = getString("intent_extra_rewards_purchase_send_to_name")
            getString("intent_extra_rewards_purchase_name")
            getBoolean("intent_extra_rewards_double_cash_back_type")
            // Removes every run of three newlines and then trims the result. For example,
            // "Hi\n\n\nthere " becomes "Hithere".
            note = getString("intent_extra_rewards_purchase_note")?.replace("\n\n\n", "")?.trim()
        }

        Glide.with(requireActivity()).load(catalogItem?.frontimage).into(binding.productImage)

        // The recipient is formatted through rewards_send_gift_send_to twice: once inside this
        // sentence and once for sendToText below. A null amount is passed to the format as null.
        binding.sentText.text = "You sent ${getString(R.string.rewards_send_gift_amount_sent, purchaseAmount?.let { formatCurrency(it) })} to ${getString(R.string.rewards_send_gift_send_to, sendToName)}"
        binding.sendToText.text = getString(R.string.rewards_send_gift_send_to, sendToName)
        // apply returns the non-null note, so the elvis branch below runs only when note is null.
        // It does not depend on what the block returns.
        note?.apply {
            if (isNotBlank()) {
                binding.noteText.text = getString(R.string.rewards_send_gift_for, this)
                binding.noteText.visibility = View.VISIBLE
                binding.noteLabel.visibility = View.VISIBLE
            }
            else {
                binding.noteText.visibility = View.GONE
                binding.noteLabel.visibility = View.GONE
            }
        } ?: also {
            binding.noteText.visibility = View.GONE
            binding.noteLabel.visibility = View.GONE
        }
        // As with the sent text, a missing cashback amount reaches the format as null.
        binding.cashbackText.text = getString(R.string.rewards_send_gift_cashback, cashbackAmount?.let { formatCurrency(it) })

        binding.doneButton.setOnClickListener(SendAsGiftSuccessClickListener(this))
    }

    override fun isValid(): Boolean {
        // The false argument pops every destination above navpager_fragment and leaves
        // navpager_fragment itself on the stack.
        NavHostFragment.findNavController(this).popBackStack(R.id.navpager_fragment, false)
        return false
    }
}
