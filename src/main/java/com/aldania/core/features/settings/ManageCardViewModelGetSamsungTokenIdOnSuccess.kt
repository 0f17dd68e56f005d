/*
 * Handles a successful Samsung Pay token status. While UserDataManager is refreshing, it sets the
 * virtual card flags. Otherwise it posts the first token's last four dpan and pan digits to
 * tokenPairEvent.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import app.money.ConsumableValue

class ManageCardViewModelGetSamsungTokenIdOnSuccess(
	private val viewModel: ManageCardViewModel)
	: Function1<TokenStatusResponse, Unit>
{
	override fun invoke(tokenStatusResponse: TokenStatusResponse)
	{
		if (UserDataManager.isRefreshing)
		{
			if(viewModel.isCardPendingActivation())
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
			val tokenList = tokenStatusResponse.getTokens()

			// A null or empty token list posts no pair, and no flags change on this branch.
			if ((tokenList?.isNotEmpty()) == true)
			{
				tokenList.firstOrNull()?.let { token ->
					viewModel.tokenPairEvent.postValue(
						ConsumableValue(
							Pair(
								first = token.getLast4dpan(),
								second = token.getLast4pan())))
				}
			}
		}
		// completedEvent is posted on every path, even when no token pair was posted.
		viewModel.completedEvent.postValue(ConsumableValue(true))

	}
}
