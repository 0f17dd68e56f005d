package co.lorbemex.android

/** What the SDK asks the app to sign. */
enum class UjetPayloadType {
    AuthToken, CustomData
}
