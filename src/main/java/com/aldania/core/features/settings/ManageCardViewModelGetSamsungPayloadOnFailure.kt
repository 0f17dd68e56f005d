/*
 * Handles a failed Samsung Pay push provisioning response by posting the generic error message and
 * the response's first error code, or 99999999 when it has none.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import com.aldania.networkcorelib.connections.paymentinstrument.data.PushProvisionResponse
import app.money.ConsumableValue

class ManageCardViewModelGetSamsungPayloadOnFailure(
	private val viewModel: ManageCardViewModel)
	: Function1<PushProvisionResponse, Unit>
{
	override fun invoke(p1: PushProvisionResponse)
	{
		viewModel.errorEvent.postValue(ConsumableValue(R.string.generic_error_msg))
		viewModel.errorCode.postValue(ConsumableValue(p1.errorCodes.firstOrNull() ?: 99999999))
	}
}
