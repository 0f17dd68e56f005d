package com.aldania.networkcorelib.connections.auth.data

data class ReAuthenticateValidationRequest(val password: String)
