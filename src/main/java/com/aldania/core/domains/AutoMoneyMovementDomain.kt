/*
 * Declares the auto money movement endpoints as typed view models, each one binding a response
 * type to a generic base class. Only GetRulesEndpoint supplies its call here, a cached getRules()
 * request.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.CacheEndpointViewModel
import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.GetRulesResponse
import network.gateway.ApiResponse

class AutoMoneyMovementDomain {

    class PostAddRuleEndpoint: RestEndpointViewModel<AddRuleResponse>()
    class PostDeleteRuleEndpoint: RestEndpointViewModel<ApiResponse>()
    class PostUpdateRuleEndpoint: RestEndpointViewModel<ApiResponse>()
    class GetFindUserAccountEndpoint: RestEndpointViewModel<FindUserResponse>()
    /**
     * A new connection is created per instance unless one is passed in. The lambda captures it so
     * the cache base class can invoke getRules() through it.
     */
    class GetRulesEndpoint(aMMConnection: AutoMoneyMovementConnection = AutoMoneyMovementConnection()) :
        CacheEndpointViewModel<GetRulesResponse>({ aMMConnection.getRules() })
}
