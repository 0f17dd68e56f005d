/*
 * Sets the Samsung Pay flags after a failed token status request, then posts the first error code,
 * or 99999999 when there is none.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import app.money.ConsumableValue

class ManageCardViewModelGetSamsungTokenIdOnFailure(
	private val viewModel: ManageCardViewModel)
	: Function1<TokenStatusResponse, Unit>
{
	override fun invoke(p1: TokenStatusResponse)
	{
		// State 2, which turns both flags on, is reached only while refreshing and for a card not
		// pending activation. Every other case uses state 1, which turns both flags off.
		if (UserDataManager.isRefreshing)
		{
			if (viewModel.isCardPendingActivation())
			{
				viewModel.setVirtualCardState(1)
			}
			else
			{
				viewModel.setVirtualCardState(2)
			}
		}
		else
		{
			viewModel.setVirtualCardState(1)
		}
		viewModel.errorCode.postValue(ConsumableValue(p1.errorCodes.firstOrNull() ?: 99999999))
	}
}
