/*
 * Request body for checking a code; fields default to empty strings, rememberme to true and
 * devicename to null, but verifyCode supplies all of them.
 */
package com.aldania.networkcorelib.connections.contactverification.data

data class VerifyCodeRequest(
    private var contacttype: String = "",
    private var email: String = "",
    private var mobilephone: String = "",
    private var eventtypekey: String = "",
    private var contactverificationidentifier: String = "",
    private var verificationcode: String = "",
    private var rememberme: Boolean = true,
    private var devicename : String? = null)
