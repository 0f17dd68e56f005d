/*
 * Carries feature eligibility and account data in one response, with string constants for matching
 * entries of accountstatusreasons in AccountStatus.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import network.gateway.ApiResponse

const val ACCOUNT_STATUS_REASONS_IDENTITY_THEFT       = "identitytheft"
const val ACCOUNT_STATUS_REASONS_POTENTIAL_FRAUD      = "potentialfraud"
const val ACCOUNT_STATUS_REASONS_CONFIRMED_FRAUD      = "confirmedfraud"
const val ACCOUNT_STATUS_REASONS_SPEND_DOWN           = "spenddown"

data class LibraryFeaturesEligibilityResponse(
    val eligibility: FeaturesEligibility? = null,
    val accountdata: AccountStatus? = null
): ApiResponse()
