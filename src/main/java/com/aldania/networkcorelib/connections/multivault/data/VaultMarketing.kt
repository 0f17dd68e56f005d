/*
 * Holds two mutable Int fields, both 0 by default; data class equality compares both.
 */
package com.aldania.networkcorelib.connections.multivault.data

data class VaultMarketing (
    var vaulticonId: Int = 0,
    var description: Int = 0,
)
