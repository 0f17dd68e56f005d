/*
 * Holds the observable title, content and accepted state for one agreement row, filled from a Term
 * in a single bind call.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.aldania.networkcorelib.connections.account.data.Term
import com.aldania.networkcorelib.connections.account.data.TermState

class AgreementItemViewModel : ViewModel() {

    val title: MutableLiveData<String> = MutableLiveData<String>()
    val termContent: MutableLiveData<String> = MutableLiveData<String>()
    val accepted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Returns itself so binding can be chained. termContent carries the term's url, and accepted
     * is true only for TermState.ACCEPTED.
     */
    fun bindAgreement(titleContent: String, termModel: Term): AgreementItemViewModel {
        title.setValue(titleContent)
        termContent.setValue(termModel.url)
        accepted.setValue(termModel.termstate == TermState.ACCEPTED)
        return this
    }
}
