package co.lorbemex.android

/** The support session the SDK is in. */
enum class UjetStatus {
    None, InCall, InChat
}
