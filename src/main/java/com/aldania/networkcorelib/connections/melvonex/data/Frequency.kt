package com.aldania.networkcorelib.connections.melvonex.data

/**
 * The period a limit counts over; PerUse is one transfer, Initial the first pull.
 */
enum class Frequency {
    PerUse,
    Initial,
    Daily,
    Weekly,
    Monthly
}
