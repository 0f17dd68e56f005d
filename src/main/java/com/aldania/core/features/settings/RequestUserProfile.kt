/*
 * Suspending helper that fetches profile details through a new AccountConnection.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.account.AccountConnection

internal suspend fun requestUserProfile() = AccountConnection().getProfileDetails()
