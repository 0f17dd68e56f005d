/*
 * Function object that stores a card replace response on the given view model, where
 * getReplaceErrorMessageRes later reads it.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse

internal class CardReplaceResultHandler(
    private val viewModel: CardNotReceivedViewModel
): (CardReplaceResponse) -> Unit {
    override fun invoke(params: CardReplaceResponse) {
        viewModel.cardReplaceResponse = params
    }

}
