/*
 * Keeps a confirm-or-cancel image response on the confirm view model for one authorization type.
 */
package com.aldania.core.features.mrdc.viewmodel

import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import com.aldania.networkcorelib.connections.mrdc.MRDCTransferAuthorizationType

class MRDCConfirmOrCancelErrorHandler(
    private val type: MRDCTransferAuthorizationType,
    private val model: MRDCConfirmViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as MRDCImageResponse
        // Only the first authorization type keeps the returned response
        when (type.ordinal) {
            // Matching by ordinal ties this to the order of the enum's constants; every other type
            // drops the response and changes nothing.
            0 -> {
                model.confirmResponse = response
            }
        }
    }
}
