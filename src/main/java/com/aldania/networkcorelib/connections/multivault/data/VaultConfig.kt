/*
 * Holds the minimum and maximum limits for money moving into and out of a vault; any of the four
 * may be null.
 */
package com.aldania.networkcorelib.connections.multivault.data

import java.io.Serializable
import java.math.BigDecimal

data class VaultConfig(
    private var vaultinlimitmin: BigDecimal?,
    private var vaultinlimitmax: BigDecimal?,
    private var vaultoutlimitmin: BigDecimal?,
    private var vaultoutlimitmax: BigDecimal?
) : Serializable
