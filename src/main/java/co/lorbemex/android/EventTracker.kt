package co.lorbemex.android

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports what the user did in the support screens (a link opened, a deflection taken) to the
 * support backend as client events (`POST client_events`). Nothing comes back; a failure is only
 * logged.
 */
class EventTracker(private val apiManager: ApiManager) {

    /** Sends the event with its values in order, and the data map when one is given. */
    fun track(eventName: String, vararg values: Any?) {
        val event = JSONObject().put("name", eventName)
        val list = JSONArray()
        for (value in values) {
            if (value is Map<*, *>) {
                event.put("data", JSONObject(value.mapKeys { it.key.toString() }))
            } else {
                list.put(value ?: JSONObject.NULL)
            }
        }
        event.put("values", list)
        val body = JSONObject().put("events", JSONArray().put(event)).toString()
        val request = HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "client_events", HttpMethod.Post)
            .body(body)
            .build()
        apiManager.httpClient.enqueue(request, String::class.java, object : ApiCallback<String> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<String>) {
                if (response.statusCode >= 400) {
                    Logger.warn("Event %s was refused: %s", eventName, response.errorMessage)
                }
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.warn("Event %s was not sent: %s", eventName, throwable.message)
            }
        })
    }
}
