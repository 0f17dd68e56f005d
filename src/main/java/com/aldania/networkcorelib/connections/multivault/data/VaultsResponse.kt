/*
 * Reply listing vaults together with limits, balances and rate data; only vaults, maxAllowedVaults
 * and totalBalance can be read from outside.
 */
package com.aldania.networkcorelib.connections.multivault.data

import network.gateway.ApiResponse

class VaultsResponse: ApiResponse() {
    /**
     * vaults is null when the field is absent, so callers must handle null as well as an empty
     * list.
     */
    val vaults: List<Vault>? = null
    private var maxallowedvaults: Int? = null
    private val vaultinlimitmin: String? = null
    private val vaultinlimitmax: String? = null
    private val vaultoutlimitmin: String? = null
    private val vaultoutlimitmax: String? = null
    private val totalbalance: String? = null
    private val apy: String? = null
    private val totalinterestamount: String? = null
    private val apystartdate: String? = null
    private val fdicpublishdate: String? = null
    private val fdicpublishbalance: String? = null
    private val ssnvalidationattempt: String? = null
    private val ssnmaximumattemptthreshold: String? = null

    val maxAllowedVaults get() = maxallowedvaults
    val totalBalance get() = totalbalance
}
