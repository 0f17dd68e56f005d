/*
 * Binds RestEndpointViewModel to StatementResponse and declares no members of its own.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.account.data.StatementResponse

class GetStatementEndpoint : RestEndpointViewModel<StatementResponse>()
