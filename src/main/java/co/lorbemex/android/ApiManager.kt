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
) {
    /** Sends one request to the backend; the answer reaches the callback on the main thread. */
    fun <T> send(method: HttpMethod, path: String, body: Any?, type: Class<T>, callback: ApiCallback<T>,
                 vararg query: Pair<String, Any?>) {
        val builder = HttpRequest.ApiRequestBuilder(baseUrl, path, method)
        query.forEach { builder.queryParam(it.first, it.second) }
        if (body != null) {
            builder.body(body as? String ?: serializer.toJson(body))
        }
        httpClient.enqueue(builder.build(), type, callback)
    }

    /** The call as the backend has it now (`GET calls/{id}`). */
    fun getCallById(callId: Int, callback: co.lorbemex.android.common.TaskCallback<Any?>) {
        send(HttpMethod.Get, "calls/$callId", null, CallInfo::class.java, object : ApiCallback<CallInfo> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<CallInfo>) {
                val call = response.body
                if (call != null) callback.onTaskSuccess(call) else callback.onTaskFailure()
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) = callback.onTaskFailure()
        })
    }

    /** Changes the call's status at the backend (`PUT calls/{id}`). */
    fun updateCall(callId: Int, request: CallUpdateRequest, callback: ApiCallback<CallRecord>) {
        send(HttpMethod.Put, "calls/$callId", request, CallRecord::class.java, callback)
    }

    /** The menus of the menu key (all top menus without one), in the user's language. */
    fun getMenus(menuKey: String?, language: String?, visibility: Int, callback: ApiCallback<MenusResponse>) {
        send(HttpMethod.Get, "menus", null, MenusResponse::class.java, callback,
            "key" to menuKey, "lang" to language, "visibility" to visibility)
    }

    fun getWaitTimes(menuId: Int, language: String?, callback: ApiCallback<WaitTimes>) {
        send(HttpMethod.Get, "menus/$menuId/wait_times", null, WaitTimes::class.java, callback, "lang" to language)
    }

    fun getCompany(callback: ApiCallback<CompanySettings>) {
        send(HttpMethod.Get, "company", null, CompanySettings::class.java, callback)
    }

    fun getAudibleMessages(language: String?, callback: ApiCallback<AudibleMessages>) {
        send(HttpMethod.Get, "audible_messages", null, AudibleMessages::class.java, callback, "lang" to language)
    }

    fun getCallWaitTime(menuId: Int, language: String?, callback: ApiCallback<CallWaitTimeResponse>) {
        send(HttpMethod.Get, "menus/$menuId/wait_times", null, CallWaitTimeResponse::class.java, callback, "lang" to language)
    }

    /** Tells the conversation (`{chats|calls}/{id}`) that the user passed verification. */
    fun sendVerification(sid: String, id: Int, request: VerificationRequest, callback: HttpCallback<VerificationResponse>) {
        send(HttpMethod.Post, "$sid/$id/verification", request, VerificationResponse::class.java, callback.asApiCallback())
    }

    /** Sends the text the user typed before the session to its conversation. */
    @Suppress("UNCHECKED_CAST")
    fun <T> sendText(sid: String, id: Int, text: String?, callback: HttpCallback<T>) {
        send(HttpMethod.Post, "$sid/$id/texts", mapOf("text" to text), Map::class.java as Class<T>, callback.asApiCallback())
    }

    private fun <T> HttpCallback<T>.asApiCallback(): ApiCallback<T> {
        val callback = this
        return object : ApiCallback<T> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<T>) {
                if (response.statusCode < 400) callback.onSuccess(request, response)
                else callback.onError(request, IllegalStateException(response.errorMessage))
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) = callback.onError(request, throwable)
        }
    }

    /**
     * Sends a request of one kind ([type]) with its payload to a session of a channel
     * (`POST {channel}/{sessionId}/requests`); the headers go in the body beside it.
     */
    fun sendRequest(channel: String, sessionId: String?, type: Int, payload: String?,
                    headers: Map<String, Map<String, Any>>?, callback: ApiCallback<String>) {
        val body = mapOf("type" to type, "payload" to payload, "headers" to headers)
        send(HttpMethod.Post, "$channel/${sessionId.orEmpty()}/requests", body, String::class.java, callback)
    }

    /** The backend's answer to `GET menus`. */
    class MenusResponse {
        @JvmField @JsonField("menus") var menus: List<co.lorbemex.android.clean.entity.menu.Menu>? = null
        @JvmField @JsonField("deflection_allowed") var deflectionAllowed: Boolean = false
    }
}
