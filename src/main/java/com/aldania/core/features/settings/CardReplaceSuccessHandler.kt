/*
 * Singleton function object run with a card replace response. It calls getPaymentInstrument on
 * UserDataManager, then setLocked(true), in that order.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse

internal object CardReplaceSuccessHandler: (CardReplaceResponse) -> Unit {
    override fun invoke(params: CardReplaceResponse) {
        val userDataManager = UserDataManager
        userDataManager.getPaymentInstrument()
        userDataManager.setLocked(true)
    }
}
