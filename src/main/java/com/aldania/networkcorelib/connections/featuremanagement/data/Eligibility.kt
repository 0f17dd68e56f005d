/*
 * States whether a named feature is eligible and which prerequisites apply.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

data class Eligibility(
    val featurename: String? = null,
    val eligible: Boolean?                               = null,
    val prerequisites: ArrayList<Prerequisites>?          = null
)
