/*
 * Wraps the list of per-feature eligibility entries, which may be null.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

data class FeaturesEligibility(
    val features: List<Eligibility>? = null
)
