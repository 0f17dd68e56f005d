package com.aldania.networkcorelib.connections.melvonex.data

enum class EligibilityStatus {
    eligible,
    ineligible
}
