package co.lorbemex.android

import android.content.Context

/**
 * The support backend as the screens reach it: its base URL, the JSON mapper for request and
 * response bodies, and the client that sends requests once the access token is there.
 */
class ApiManager(
    @JvmField val context: Context,
    @JvmField val baseUrl: String,
    @JvmField val serializer: Uson,
    @JvmField val httpClient: RequestDispatcher
)
