/*
 * Pairs each vault error constant with a private integer code.
 */
package com.aldania.networkcorelib.connections.valuts.data

enum class VaultServerError constructor(private val httpCode:Int) {
    GENERIC_NETWORK_ERROR(-1),
    DUPLICATE_NAME(30007),
}
