/*
 * Sets the card visibility flags after a failed Google Pay token status request, then posts the
 * first error code, or 99999999 when there is none.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import app.money.ConsumableValue

class ManageCardViewModelGetTokenIdOnFailure(
	private val viewModel: ManageCardViewModel)
	: Function1<TokenStatusResponse, Unit>
{
	override fun invoke(p1: TokenStatusResponse)
	{
		// Both card views are shown (state 2) only when synced and the card isn't pending
		// activation. Every other case hides both (state 1).
		if (UserDataManager.isSynced)
		{
			if(viewModel.isCardPendingActivation())
			{
				viewModel.setPhysicalCardState(1)
			}
			else
			{
				viewModel.setPhysicalCardState(2)
			}
		}
		else
		{
			viewModel.setPhysicalCardState(1)
		}
		viewModel.errorCode.postValue(ConsumableValue(p1.errorCodes.firstOrNull() ?: 99999999))
	}
}
