package co.lorbemex.android

/** How far sending one of the end user's messages got; the adapter shows a resend button on Failed. */
enum class SendStatus {
    Sending, Failed, Resent
}
