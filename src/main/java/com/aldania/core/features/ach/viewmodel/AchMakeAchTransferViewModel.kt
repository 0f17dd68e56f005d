/*
 * Holds the LiveData for the screen that sets up a transfer between the user's bank account and
 * the payment instrument selected in UserDataManager. updateTexts fills the from and to labels,
 * with isRetry choosing the direction, and sets isOut to match. buildAccountLabels supplies the
 * labels for the bank side. bankAccount must be set before updateTexts, or the bank labels come
 * out empty.
 */
package com.aldania.core.features.ach.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.extension.capitalizeFirstLetter
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import java.util.Locale

class AchMakeAchTransferViewModel : NetworkCallViewModel() {
    @JvmField val amount: MutableLiveData<String> = MutableLiveData("0.00")
    @JvmField val fee: MutableLiveData<String> = MutableLiveData("")
    @JvmField val arrivalTime: MutableLiveData<String> = MutableLiveData("")
    @JvmField val limitMessage: MutableLiveData<String> = MutableLiveData("")
    @JvmField val isOut: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val continueEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val showLimitError: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val balance: MutableLiveData<String> = MutableLiveData("")
    @JvmField val fromName: MutableLiveData<String> = MutableLiveData("")
    @JvmField val fromDetail: MutableLiveData<String> = MutableLiveData("")
    @JvmField val toName: MutableLiveData<String> = MutableLiveData("")
    @JvmField val toDetail: MutableLiveData<String> = MutableLiveData("")
    @JvmField val dateText: MutableLiveData<String> = MutableLiveData("")
    @JvmField var bankAccount: BankAccount? = null

    fun nullToEmpty(value: String?): String = if (value.isNullOrEmpty()) "" else value

    fun updateTexts(isRetry : Boolean,context: Context){
        // When isRetry is true, the payment instrument is shown as the source and the bank account
        // as the destination; when false, the two sides swap.
        if (isRetry) {
            fromName.postValue(context.getString(R.string.ach_pull_out_amazon_static_title))
            fromDetail.postValue(
                context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    nullToEmpty(UserDataManager.getSelectedPaymentInstrument()?.last4pan)
                )
            )

            // buildAccountLabels runs once per field, so the pair is built twice; both calls read
            // the same bankAccount and return equal pairs.
            toName.postValue(buildAccountLabels(bankAccount, context).first)
            toDetail.postValue(buildAccountLabels(bankAccount, context).second)
        }else{
            toName.postValue(context.getString(R.string.ach_pull_out_amazon_static_title))
            toDetail.postValue(
                context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    nullToEmpty(UserDataManager.getSelectedPaymentInstrument()?.last4pan)
                )
            )

            fromName.postValue(buildAccountLabels(bankAccount, context).first)
            fromDetail.postValue(buildAccountLabels(bankAccount, context).second)
        }
        // isOut is set synchronously, so this needs the main thread. It may update before the
        // posted texts arrive.
        isOut.value = isRetry
    }

    /**
     * Without last four digits, only the bare institution name comes back and the subtitle is
     * empty: name "First Bank" with an empty last four gives ("First Bank", ""). Otherwise, the
     * title gains the subtype and a trailing space, and the subtitle fills the digits into the
     * resource.
     */
    fun buildAccountLabels(account: BankAccount?, context: Context): Pair<String, String> {
        var bankNameValue = nullToEmpty(account?.institutionname)
        var bankSubtypeValue =  if (account?.bankaccountsubtype.isNullOrEmpty()) "" else " ${account?.bankaccountsubtype?.capitalizeFirstLetter(Locale.US)}"
        var last4Pan = nullToEmpty(account?.last4bankaccountnumber)
        if(last4Pan.isEmpty())
            return Pair(bankNameValue,"")
        return Pair("${bankNameValue}${bankSubtypeValue} ",context.getString(R.string.ach_pull_out_amazon_static_subtitle_expand, last4Pan))
    }
}
