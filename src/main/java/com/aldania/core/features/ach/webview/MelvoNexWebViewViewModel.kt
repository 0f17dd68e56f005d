package com.aldania.core.features.ach.webview

import androidx.lifecycle.MediatorLiveData
import app.melvonex.webview.observers.ErrorStateObserver
import app.melvonex.webview.observers.LinkTokenResponseObserver
import app.melvonex.webview.observers.LinkedAccountIdObserver
import app.melvonex.webview.observers.LoadingErrorObserver
import app.melvonex.webview.observers.LoadingFlagObserver
import app.melvonex.webview.observers.ProgressFlagObserver
import com.aldania.core.domains.AchLinkTokenEndpoint
import com.aldania.core.domains.MelvoNexLinkExternalAccountEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountRequest

/**
 * The bank-link web page's calls: the link token the page opens with, then the exchange of the
 * page's public token for the linked accounts. The observers in app.melvonex.webview.observers
 * carry the endpoints' data, loading and errors into this model.
 */
class MelvoNexWebViewViewModel : UILoadingViewModel() {
    private val connection = MelvoNexConnection()

    val linkTokenEndpoint = AchLinkTokenEndpoint()
    val linkExternalAccountEndpoint = MelvoNexLinkExternalAccountEndpoint()

    @JvmField val linkTokenResponse = MediatorLiveData<MelvoNexGetLinkTokenResponse>()

    /** The reference id of the first account just linked. */
    @JvmField val linkExternalAccountMessage = MediatorLiveData<String?>()

    init {
        linkTokenResponse.addSource(linkTokenEndpoint.data, LinkTokenResponseObserver(this))
        linkExternalAccountMessage.addSource(linkExternalAccountEndpoint.data, LinkedAccountIdObserver(this))
        mutableLoading.addSource(linkTokenEndpoint.loading, LoadingFlagObserver(this))
        mutableLoading.addSource(linkExternalAccountEndpoint.loading, ProgressFlagObserver(this))
        mutableError.addSource(linkTokenEndpoint.error, ErrorStateObserver(this))
        mutableError.addSource(linkExternalAccountEndpoint.error, LoadingErrorObserver(this))
    }

    fun getLinkToken() = linkTokenEndpoint.fetch { connection.requestLinkToken() }

    fun linkExternalAccount(publicToken: String, accountIds: List<String>) =
        linkExternalAccountEndpoint.fetch {
            connection.requestLinkExternalAccount(MelvoNexLinkExternalAccountRequest(publicToken, accountIds))
        }
}
