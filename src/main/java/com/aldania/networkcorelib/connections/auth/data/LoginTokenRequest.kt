package com.aldania.networkcorelib.connections.auth.data

data class LoginTokenRequest(
    val userName: String,
    val password: String,
    val rememberMe: Boolean,
    val deviceId: String?
)
