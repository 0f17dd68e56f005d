/*
 * Major, minor and patch parts of the app version; major defaults to null and the others to 0.
 */
package com.aldania.networkcorelib.connections.auth.version

data class Version(
    var major: Int? = null,
    var minor:Int? = 0,
    var patch:Int? = 0
)
