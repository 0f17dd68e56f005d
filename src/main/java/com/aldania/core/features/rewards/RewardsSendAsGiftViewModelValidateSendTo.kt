/*
 * Performs the find-user request for a recipient, passing only the recipient's id to findUser.
 */
package com.aldania.core.features.rewards

import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection

suspend fun RewardsSendAsGiftViewModel.validateSendTo(connection: AutoMoneyMovementConnection, sendTo: RewardsSendAsGiftViewModel.SendToItem) = connection.findUser(sendTo.id)
