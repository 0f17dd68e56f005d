/*
 * Answers a delete confirmation modal for one card. A positive click asks the archive endpoint to
 * delete the card when its egiftid is non-null, and records currentPosition in the fragment's
 * pendingPosition in every case. Nothing here dismisses the modal, and cancel and negative clicks
 * do nothing.
 */
package com.aldania.core.features.rewards.wallet

import com.aldania.core.theme.utils.StandardThemedModal

class DeleteCardListener(
    private val item: RewardsWalletActiveFragment.RewardWalletDisplayItem,
    private val fragment: RewardsWalletActiveFragment
) : StandardThemedModal.DialogFinishedListener {
    override fun onCancelled() {
        // No action needed when cancelled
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
        // No action needed on negative click
    }
}
