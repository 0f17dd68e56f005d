/*
 * Holds the device OS name, its OS version and the app version, with the OS name defaulting to
 * "android".
 */
package com.aldania.networkcorelib.connections.auth.version

data class AppVersionRequest(
    var deviceOS:String? = "android",
    var deviceOSVersion: DeviceOSVersion? = null,
    var version: Version? = null)
