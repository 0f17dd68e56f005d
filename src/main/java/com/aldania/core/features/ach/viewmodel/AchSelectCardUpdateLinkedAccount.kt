/*
 * Request step for the linked-account update: suspends while the view model's connection sends the
 * delete-link request, and returns that call's result.
 */
package com.aldania.core.features.ach.viewmodel

import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.AchOutDeleteLinkAccountRequest

class AchSelectCardUpdateLinkedAccount(
    private val model: AchSelectCardViewModel,
    private val request: AchOutDeleteLinkAccountRequest
) {
    suspend operator fun invoke() = model.melvoNexConnection.requestDeleteLinkAccount(request)
}
