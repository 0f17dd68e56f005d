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
    val amountText: MutableLiveData<String> = MutableLiveData("0.00")
    val feeText: MutableLiveData<String> = MutableLiveData("")
    val totalText: MutableLiveData<String> = MutableLiveData("")
    val noteText: MutableLiveData<String> = MutableLiveData("")
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val titleText: MutableLiveData<String> = MutableLiveData("")
    val headerText: MutableLiveData<String> = MutableLiveData("")
    val subtitleText: MutableLiveData<String> = MutableLiveData("")
    val detailText: MutableLiveData<String> = MutableLiveData("")
    val summaryText: MutableLiveData<String> = MutableLiveData("")
    var bankAccount: BankAccount? = null

    fun nullToEmpty(value: String?): String = if (value.isNullOrEmpty()) "" else value

    /**
     * isRetry swaps targets. The static title and card last4 go to header/subtitle on retry,
     * otherwise to detail/summary, and the bank account labels take the other pair.
     */
    fun updateTexts(isRetry : Boolean,context: Context){
        if (isRetry) {
            headerText.postValue(context.getString(R.string.ach_pull_out_amazon_static_title))
            subtitleText.postValue(
                context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    nullToEmpty(UserDataManager.selectedPaymentInstrument?.last4Pan)
                )
            )

            // Labels are built twice, once for each element of the pair.
            detailText.postValue(buildAccountLabels(bankAccount, context).first)
            summaryText.postValue(buildAccountLabels(bankAccount, context).second)
        }else{
            detailText.postValue(context.getString(R.string.ach_pull_out_amazon_static_title))
            summaryText.postValue(
                context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    nullToEmpty(UserDataManager.selectedPaymentInstrument?.last4Pan)
                )
            )

            headerText.postValue(buildAccountLabels(bankAccount, context).first)
            subtitleText.postValue(buildAccountLabels(bankAccount, context).second)
        }
        // isLoading is set synchronously, so this needs the main thread. It may update before the
        // posted texts arrive.
        isLoading.value = isRetry
    }

    fun buildAccountLabels(account: BankAccount?, context: Context): Pair<String, String> {
        var bankNameValue = nullToEmpty(account?.institutionname)
        var bankSubtypeValue =  if (account?.bankaccountsubtype.isNullOrEmpty()) "" else " ${account?.bankaccountsubtype?.capitalizeFirstLetter(Locale.US)}"
        var last4Pan = nullToEmpty(account?.last4bankaccountnumber)
        // Without last4 the first label is the bank name alone, with no subtype or trailing space,
        // and the second label is "".
        if(last4Pan.isEmpty())
            return Pair(bankNameValue,"")
        return Pair("${bankNameValue}${bankSubtypeValue} ",context.getString(R.string.ach_pull_out_amazon_static_subtitle_expand, last4Pan))
    }
}
