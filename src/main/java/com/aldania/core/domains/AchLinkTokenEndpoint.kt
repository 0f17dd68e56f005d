package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse

/**
 * Endpoint typed to MelvoNexGetLinkTokenResponse; behavior comes from RestEndpointViewModel.
 */
class AchLinkTokenEndpoint : RestEndpointViewModel<MelvoNexGetLinkTokenResponse>()
