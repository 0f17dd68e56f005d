/*
 * Describes the device for eligibility checks and image uploads; deviceos defaults to Android, and
 * both IP fields to blank.
 */
package com.aldania.networkcorelib.connections.mrdc

data class MRDCEligibilityRequest(
    val deviceid: String,
    val devicemake: String,
    val deviceversion: String,
    val deviceos: String = "Android",
    val deviceosversion: String,
    val ipAddress: String = "",
    val customerip: String = ""
)
