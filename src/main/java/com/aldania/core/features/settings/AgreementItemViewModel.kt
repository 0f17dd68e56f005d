package com.aldania.core.features.settings

import c.t.j0
import c.t.x
import com.aldania.networkcorelib.connections.account.data.Term
import com.aldania.networkcorelib.connections.account.data.TermState

class AgreementItemViewModel : j0() {

    val title: x<String> = x<String>()
    val termContent: x<String> = x<String>()
    val accepted: x<Boolean> = x<Boolean>()

    /**
     * Returns this so the call can be chained. termContent holds the term's url, and accepted is
     * true only for ACCEPTED.
     */
    fun bindAgreement(titleContent: String, termModel: Term): AgreementItemViewModel {
        title.o(titleContent)
        termContent.o(termModel.url)
        accepted.o(termModel.termstate == TermState.ACCEPTED)
        return this
    }
}
