/*
 * Sends a card replace request through a new PaymentInstrumentConnection's gateway service, using
 * that connection's headers and the gateway default country code, and has fetch parse the reply as
 * CardReplaceResponse.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse
import network.gateway.GatewayDefaults

/**
 * run only groups the steps, and the function returns what fetch returns.
 */
internal suspend fun requestCardReplace(params: CardReplaceRequest) = run {
    val connection = PaymentInstrumentConnection()
    val service = connection.gatewayService
    connection.fetch(
            service.replaceCard(
                    paramMap = connection.buildHeaders(),
                    cc = GatewayDefaults.countryCode,
                    body = params
            ),
            clazz = CardReplaceResponse::class.java
    )
}
