/*
 * A single shared object holds isAppUpdateCancelled, which starts false and can be set by any
 * caller.
 */
package com.aldania.networkcorelib.connections.auth.version

object AppVersionUpdateStatus {
    var isAppUpdateCancelled = false
}
