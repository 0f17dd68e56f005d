package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountResponse

/**
 * Endpoint typed to MelvoNexLinkExternalAccountResponse; behavior comes from RestEndpointViewModel.
 */
class MelvoNexLinkExternalAccountEndpoint :
    RestEndpointViewModel<MelvoNexLinkExternalAccountResponse>()
