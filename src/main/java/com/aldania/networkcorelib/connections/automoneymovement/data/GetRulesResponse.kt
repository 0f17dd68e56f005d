/*
 * Active-rules reply holding a nullable rule list and maxnumberammrules, which defaults to 0.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

import network.gateway.ApiResponse
import java.util.ArrayList

class GetRulesResponse: ApiResponse()
{
	var maxnumberammrules: Int? = 0
	var rules: ArrayList<AmmRule>? = null
}
