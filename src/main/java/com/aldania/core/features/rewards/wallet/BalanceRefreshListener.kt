package com.aldania.core.features.rewards.wallet

import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.rewards.data.Egift

import kotlin.jvm.internal.Ref

class BalanceRefreshListener(
    private val fragment: RewardsWalletActiveFragment,
    private val elementRef: Ref.ObjectRef<Egift>,
    private val item: RewardsWalletActiveFragment.RewardWalletDisplayItem
) : StandardThemedModal.DialogFinishedListener {
    override fun onCancelled() {
        // No action needed when cancelled
    }

    /**
     * The Egift is read from the ref at click time. A null egiftid is sent as an empty string, and
     * refreshPosition is recorded either way. The modal does not close itself on Update, so it is
     * closed here.
     */
    override fun onPositiveClick(modal: StandardThemedModal, tag: String) {
        modal.dismiss()
        val viewModel = fragment.rewardsWalletViewModel
        viewModel.updateBalanceEndpoint.fetch(viewModel.updateBalance(
            elementRef.element.egiftid ?: ""
        ))
        fragment.refreshPosition = item.currentPosition
    }

    override fun onNegativeClick() {
        // No action needed on negative click
    }
}
