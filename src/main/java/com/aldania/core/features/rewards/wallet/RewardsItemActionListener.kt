package com.aldania.core.features.rewards.wallet

import com.aldania.networkcorelib.connections.rewards.data.Egift

/**
 * Callbacks through which a wallet page reports changed tab counts and added e-gifts to the screen
 * that hosts the tabs.
 */
interface RewardsItemActionListener {

    fun onActiveCountChanged(count : Int)

    fun onArchiveCountChanged(count : Int)

    fun onEgiftAdded(egift: Egift)

}
