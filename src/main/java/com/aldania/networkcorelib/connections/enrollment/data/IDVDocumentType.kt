/*
 * Pairs two ID document kinds with camel-case strings readable through value.
 */
package com.aldania.networkcorelib.connections.enrollment.data

enum class IDVDocumentType(val value: String) {
    DRIVERS_LICENSE("driversLicense"),
    STATE_ID_CARD("stateIdCard")
}
