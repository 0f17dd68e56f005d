/*
 * Suspending helper that updates the profile for userId through a new AccountConnection.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest

internal suspend fun requestUpdateProfile(userId: String, params: UpdateProfileRequest) =
    AccountConnection().updateProfile(userId, params)
