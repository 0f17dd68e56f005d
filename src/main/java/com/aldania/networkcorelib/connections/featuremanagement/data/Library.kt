package com.aldania.networkcorelib.connections.featuremanagement.data

/**
 * The feature library the gateway reports for the app: each feature with its status.
 */
data class Library(
    val features: List<Feature>? = null
)
