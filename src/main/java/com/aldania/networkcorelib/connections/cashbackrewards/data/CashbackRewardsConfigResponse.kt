/*
 * Wraps the list of tier configurations in an ApiResponse; the nullable list defaults to null.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

import network.gateway.ApiResponse

import java.util.ArrayList

class CashbackRewardsConfigResponse : ApiResponse() {
    val cashbackrewardtierconfigs: ArrayList<CashBackConfig>? = null
}
