package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository

/** One client event for the backend's analytics (`POST client_events`). */
class AnalyticsEvent {
    @JvmField @JsonField("name") var eventName: String? = null
    @JvmField @JsonField("data") var eventData: EventData = EventData()

    class EventData {
        @JvmField @JsonField("language") var language: String? = null
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("call_id") var callId: Int = 0
        @JvmField @JsonField("deflection_type") var deflectionType: String? = null
        @JvmField @JsonField("deflection_mode") var deflectionMode: String? = null
        @JvmField @JsonField("to_url") var toUrl: String? = null
    }

    companion object {
        /** The backend's name of a deflection type the menu gave ("phone", "scheduled_call"...), or null. */
        @JvmStatic
        fun deflectionTypeOf(value: String?): String? = value?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
    }
}

/** Events sent together. */
class AnalyticsEventBatch(@JvmField @JsonField("events") val events: List<AnalyticsEvent>) {
    companion object {
        @JvmStatic
        fun of(events: Array<AnalyticsEvent>) = AnalyticsEventBatch(events.toList())
    }
}

/** What is asked of the analytics manager. */
sealed class EventRequest {
    class Send(@JvmField val batch: AnalyticsEventBatch) : EventRequest()
}

/**
 * Sends the support screens' analytics events, once the session has a token; the session's
 * language and menu go with each event.
 */
class AnalyticsManager(context: Context, private val apiManager: ApiManager) {
    private val localRepository = LocalRepository.getInstance(context, Injection.configuration)

    val language: String? get() = localRepository.getUserPreferredLanguage()
    val menuId: Int get() = localRepository.getSelectedMenuId()

    /** True once the backend has given the session a token, so events can go out now. */
    val sessionStarted: Boolean get() = apiManager.httpClient.authManager.token != null

    fun sendEventBus(request: EventRequest.Send) {
        apiManager.send(HttpMethod.Post, "client_events", request.batch, String::class.java, object : ApiCallback<String> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<String>) {}

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.warn("Events were not sent: %s", throwable.message)
            }
        })
    }
}

/** Sends events a moment later, when the session had no token yet. */
class SendEventRunnable(private val manager: AnalyticsManager, private val request: EventRequest.Send) : Runnable {
    override fun run() {
        manager.sendEventBus(request)
    }
}
