/*
 * Request body for asking the gateway to send a code; the private fields are set only through the
 * constructor.
 */
package com.aldania.networkcorelib.connections.contactverification.data

data class SendCodeRequest(
    private var mobilephone: String = "",
    private var contacttype: String = "",
    private var email: String = "",
    private var eventtypekey: String = ""
) {
    /**
     * String codes for eventtypekey and contacttype, passed as text rather than numbers.
     */
    companion object {
        const val EVENT_TYPE_SEND_CODE_REGISTRATION = "1"
        const val EVENT_TYPE_SEND_CODE_FORGOT_USERNAME = "2"
        const val EVENT_TYPE_SEND_CODE_LOGIN2FA = "4"
        const val EVENT_TYPE_SEND_CODE_PROFILE_UPDATE = "5"
        const val EVENT_TYPE_SEND_CODE_P2P_GUEST_CHECKOUT = "6"
        const val EVENT_TYPE_SEND_CODE_ACH_OUT = "12"
        const val EVENT_TYPE_SEND_CODE_ACH_PULL = "11"
        const val EVENT_TYPE_SEND_CODE_FORGOT_PASSWORD = "3"
        const val CONTACT_TYPE_PHONE = "1"
        const val CONTACT_TYPE_EMAIL = "2"
    }
}
