/*
 * Names verification kinds, each with a private string code running from "-1" to "7".
 */
package com.aldania.networkcorelib.connections.enrollment.data

enum class DocumentVerificationType(private val value: String) {
    InvalidValue("-1"),
    None("0"),
    Primary("1"),
    Secondary("2"),
    Both("3"),
    EligibleForPersoUpgrade("4"),
    MoneyPak("5"),
    TPG("6"),
    MRDC("7")
}
