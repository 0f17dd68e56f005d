/*
 * Stores an add-card reply in the given view model's addCardResponse, the same action taken on
 * failure.
 */
package com.aldania.core.features.p2p

import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsResponse

class AddDebitCardFetchOnSuccess(val model: P2PCardDetailsViewModel) : Function1<AddExternalCardsResponse, Unit> {
    override fun invoke(response: AddExternalCardsResponse) {
        model.addCardResponse = response
    }
}
