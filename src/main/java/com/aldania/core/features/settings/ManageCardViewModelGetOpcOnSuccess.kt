/*
 * Turns a Google Pay push provisioning response into a push tokenize request. When the response
 * carries an opc, the user profile is loaded next. The card's network and the profile's first
 * address then fill the request, which is posted to provisionRequest along with a completed event.
 * A failed profile load only posts its first error code.
 */
package com.aldania.core.features.settings

import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.PushProvisionResponse
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.aldania.core.managers.UserDataManager
import app.money.ConsumableValue

class ManageCardViewModelGetOpcOnSuccess(
	private val viewModel: ManageCardViewModel)
	: Function1<PushProvisionResponse, Unit>
{
	override fun invoke(p1: PushProvisionResponse)
	{
		// An empty opc ends here with no event posted, so the screen gets neither a request nor an
		// error.
		if (p1.getOpc().isNotEmpty())
		{
			// The profile load is a second request started from this success handler, and the
			// tokenize request is built only after it returns.
			viewModel.startRequest(
				operation =
				{
					val connection = AccountConnection()
					connection.getProfileDetails()
				},
				onSuccess =
				{
					viewModel.userProfile = it
					val pushResponse = p1
					val opcReferenceId = pushResponse.getPaymentnetworkoperator()

					// Card network and token service provider ids: 4 for Visa, 3 for Mastercard.
					val network =
						if (opcReferenceId == "Visa") 4
						else 3

					if (opcReferenceId != "Visa")
					{
						// The network check is case-sensitive, so any operator other than exactly
						// "Visa" gets 3. tokenServiceProvider keeps its default of 4 for Visa, and
						// nothing here sets it back to 4 once it has been lowered.
						viewModel.tokenServiceProvider = 3
					}

					val users = it.users
					val data = users?.firstOrNull()?.profileData
					val address = data?.addresses?.firstOrNull()
					val userAddress = UserAddress.newBuilder()
						.setAddress1(address?.addressLine1?:"")
						.setAddress2(address?.addressLine2?:"")
						.setCountryCode(address?.countryCode ?:"")
						.setLocality(address?.city ?:"")
						.setAdministrativeArea(address?.state?:"")
						.setName(UserDataManager.cardNickname)
						.setPhoneNumber(UserDataManager.lastUpdated)
						.setPostalCode(address?.zipCode ?:"")
						.build()
					val tokenizedCardId =
						"${if (pushResponse.getPaymentnetworkoperator().equals("Visa", true)) "Visa" else "Mastercard"} \u00b7\u00b7\u00b7\u00b7 ${viewModel.getLastFour()}"
					val stablePushTokenizeRequest = PushTokenizeRequest.Builder()
						.setOpaquePaymentCard(pushResponse.getOpc().toByteArray())
						.setNetwork(network)
						.setTokenServiceProvider(viewModel.tokenServiceProvider)
						.setDisplayName(tokenizedCardId)
						.setLastDigits(viewModel.getLastFour())
						.setUserAddress(userAddress)
						.build()
					viewModel.provisionRequest.postValue(ConsumableValue(stablePushTokenizeRequest))
					viewModel.completedEvent.postValue(ConsumableValue(true))
				},
				onFailed =
				{
					viewModel.errorCode.postValue(ConsumableValue(it.errorCodes.firstOrNull() ?: 99999999))
				},
				progressType = ProgressType.SHOW_PROCESSING
			)
		}
	}

}
