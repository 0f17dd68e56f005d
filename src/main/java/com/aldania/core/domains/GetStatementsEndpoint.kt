/*
 * Binds RestEndpointViewModel to StatementsResponse and declares no members of its own.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.account.data.StatementsResponse

class GetStatementsEndpoint : RestEndpointViewModel<StatementsResponse>()
