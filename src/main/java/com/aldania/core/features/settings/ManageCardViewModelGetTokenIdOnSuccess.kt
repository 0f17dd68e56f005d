/*
 * Handles a successful Google Pay token status. When UserDataManager is synced, it sets the card
 * visibility flags as the failure handler does. Otherwise it posts the first token's dpan id to
 * googleTokenId.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import app.money.ConsumableValue

class ManageCardViewModelGetTokenIdOnSuccess(
	private val viewModel: ManageCardViewModel)
	: Function1<TokenStatusResponse, Unit>
{

	override fun invoke(tokenStatusResponse: TokenStatusResponse)
	{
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
			val tokenList = tokenStatusResponse.getTokens()

			// A null or empty token list posts nothing here, yet completedEvent below still fires.
			if ((tokenList?.isNotEmpty()) == true)
				viewModel.googleTokenId.postValue(
					ConsumableValue(
						tokenList[0].getDpanid()))
		}
		viewModel.completedEvent.postValue(ConsumableValue(true))
	}
}
