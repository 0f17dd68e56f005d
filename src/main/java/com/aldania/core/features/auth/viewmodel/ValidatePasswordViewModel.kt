package com.aldania.core.features.auth.viewmodel

import c.t.j0
import c.t.x
import com.aldania.networkcorelib.connections.auth.data.AuthConnection

/**
 * Exposes a single value, passwordValidity.
 */
class ValidatePasswordViewModel(repo: AuthConnection = AuthConnection()) : j0() {
    val passwordValidity = x<Boolean>()
}
