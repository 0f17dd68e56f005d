/*
 * Holds the text and state LiveData for the transfer confirmation screen and sends the transfer
 * request. requestAchTransfer runs the connection call through the base class's startRequest with
 * the processing progress type. It keeps the response in successResponse or failedResponse, then
 * posts a Success or Failed status to transferResult. buildAccountLabels formats a bank account
 * into a title and a subtitle line.
 */
package com.aldania.core.features.ach.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import app.money.ConsumableValue
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.capitalizeFirstLetter
import network.gateway.ResultStatus
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import java.util.Locale

class AchConfirmViewModel : NetworkCallViewModel() {
    @JvmField val melvoNexConnection = MelvoNexConnection()
    @JvmField val amountText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val referenceText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val dateText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val feeText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val isConfirmEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val bankNameText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val accountText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val titleText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val subtitleText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val detailText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val userPhoneLastPan: MutableLiveData<String> = MutableLiveData("")
    @JvmField val transferResult: MutableLiveData<ConsumableValue<ResultStatus>> = MutableLiveData()

    @JvmField var bankAccount: BankAccount? = null
    /**
     * requestAchTransfer never resets these, so each keeps the last response of its kind across
     * requests, and both can be set at once.
     */
    @JvmField var failedResponse: AchTransferResponse? = null
    @JvmField var successResponse: AchTransferResponse? = null

    /**
     * Null and an empty string both give an empty string; any other string is returned unchanged.
     */
    fun nullToEmpty(value: String?): String = if (value.isNullOrEmpty()) "" else value


    fun requestAchTransfer(achTransferRequest: AchTransferRequest) {
        startRequest(
            null,
            {
                melvoNexConnection.requestTransfer(achTransferRequest)
            },
            {
                // The response is stored before the status is posted, so an observer reacting to
                // transferResult can read it. postValue allows these callbacks to run off the main
                // thread.
                successResponse = it
                transferResult.postValue(ConsumableValue(ResultStatus.Success))
            }, {
                failedResponse = it
                transferResult.postValue(ConsumableValue(ResultStatus.Failed))

            },
            ProgressType.SHOW_PROCESSING
        )
    }

    /**
     * The title is the institution name, then a space and the subtype after capitalizeFirstLetter
     * if a subtype exists, then a trailing space. For name "First Bank", subtype "checking" and
     * last four "6789", the title is "First Bank", a space, the adjusted subtype and a space, and
     * "6789" is passed to the resource. A null account gives a title of a single space and an
     * empty value in the subtitle. An empty last four does not shorten the result here.
     */
    fun buildAccountLabels(account: BankAccount?, context: Context): Pair<String, String> {
        var bankNameValue = nullToEmpty(account?.institutionname)
        var bankSubtypeValue = if (account?.bankaccountsubtype.isNullOrEmpty()) "" else " ${account?.bankaccountsubtype?.capitalizeFirstLetter(Locale.US)}"
        var last4Pan = nullToEmpty(account?.last4bankaccountnumber)
        return Pair(
            "${bankNameValue}${bankSubtypeValue} ",
            context.getString(R.string.ach_pull_out_amazon_static_subtitle_expand, last4Pan)
        )

    }


}
