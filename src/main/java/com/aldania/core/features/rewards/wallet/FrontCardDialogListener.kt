/*
 * Answers a delete confirmation modal much as DeleteCardListener does. A positive click sends
 * deleteCard when egiftid is non-null and always stores currentPosition in pendingPosition. Cancel
 * and negative clicks dismiss the fragment's lateinit dialog.
 */
package com.aldania.core.features.rewards.wallet

import com.aldania.core.theme.utils.StandardThemedModal

class FrontCardDialogListener(
    private val item: RewardsWalletActiveFragment.RewardWalletDisplayItem,
    private val fragment: RewardsWalletActiveFragment
) : StandardThemedModal.DialogFinishedListener {
    override fun onCancelled() {
        fragment.dialog.dismiss()
    }

    override fun onPositiveClick(modal: StandardThemedModal, tag: String) {
        val id = item.egift.egiftid
        if (id != null) {
            val viewModel = fragment.rewardsWalletViewModel
            viewModel.archiveCardEndpoint.fetch(viewModel.deleteCard(id))
        }
        fragment.pendingPosition = item.currentPosition
    }

    override fun onNegativeClick() {
        fragment.dialog.dismiss()
    }
}
