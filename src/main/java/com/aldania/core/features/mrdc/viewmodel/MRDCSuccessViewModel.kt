/*
 * Holds the display values for the success screen as LiveData strings, with a helper that
 * reformats dates for them.
 */
package com.aldania.core.features.mrdc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MRDCSuccessViewModel : NetworkCallViewModel() {

    @JvmField val confirmationNumber = MutableLiveData<String>()
    @JvmField val transferDate = MutableLiveData<String>()
    @JvmField val amount = MutableLiveData<String>()
    @JvmField val recipientName = MutableLiveData<String>()

    /**
     * Reformats yyyy-MM-dd input to MMM dd, yyyy in US English; input that cannot be parsed gives
     * an empty string.
     */
    fun formatDate(date: String): String =
        with(SimpleDateFormat("MMM dd, yyyy", Locale.US)) {
            try {
                format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date))
            } catch (nex: Exception) {
                ""
            }
        }
}
