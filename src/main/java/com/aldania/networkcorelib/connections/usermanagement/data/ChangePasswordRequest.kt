/*
 * Carries oldpassword and password in private constructor properties without getters.
 */
package com.aldania.networkcorelib.connections.usermanagement.data

class ChangePasswordRequest(private var oldpassword: String = "", private var password: String? = null)
