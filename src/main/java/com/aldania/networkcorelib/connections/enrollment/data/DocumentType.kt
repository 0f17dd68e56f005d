/*
 * Names ID document kinds, each with a private numeric string code.
 */
package com.aldania.networkcorelib.connections.enrollment.data

enum class DocumentType(private val value: String) {
    InvalidValue("-1"),
    None("0"),
    DriverLicense("1"),
    IdCard("2"),
    Passport("3")
}
