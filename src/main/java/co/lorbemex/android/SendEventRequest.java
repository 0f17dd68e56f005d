/*
 * Posts analytics event batches to the "client_events" endpoint as a UseCase. EventParams wraps a
 * batch. Its two factories each build a one-event batch carrying the language and menu id plus
 * deflection details, and forTransfer also adds a target URL. execute serialises the batch with
 * the API serializer, builds a POST request against the base URL, and enqueues it.
 */
package co.lorbemex.android;

public class SendEventRequest extends UseCase {
    public final ApiClient gateway;

    /**
     * Request values for execute. The batch is public and mutable and is read only when execute
     * runs.
     */
    public static final class EventParams implements UseCase.RequestValues {
        public AnalyticsEventBatch request;

        public EventParams(AnalyticsEventBatch request) {
            this.request = request;
        }

        /**
         * The event name is passed through unchanged, and deflectionMode is stored as given.
         */
        public static EventParams forDeflection(String eventName, String language, int currentMenuId, String deflectionType, String deflectionMode) {
            AnalyticsEvent[] events = new AnalyticsEvent[1];
            AnalyticsEvent event = new AnalyticsEvent();
            event.eventName = eventName;
            AnalyticsEvent.EventData eventData = event.eventData;
            eventData.language = language;
            eventData.menuId = currentMenuId;
            // The raw deflection type string is converted through AnalyticsEvent.deflectionTypeOf
            // before it is sent.
            event.eventData.deflectionType = AnalyticsEvent.deflectionTypeOf(deflectionType);
            event.eventData.deflectionMode = deflectionMode;
            events[0] = event;
            return new EventParams(AnalyticsEventBatch.of(events));
        }

        /**
         * Builds the same single-event shape as forDeflection, with toUrl also set on the event
         * data.
         */
        public static EventParams forTransfer(String eventName, String language, int currentMenuId, String toUrl, String deflectionType, String deflectionMode) {
            AnalyticsEvent[] events = new AnalyticsEvent[1];
            AnalyticsEvent event = new AnalyticsEvent();
            event.eventName = eventName;
            AnalyticsEvent.EventData eventData = event.eventData;
            eventData.language = language;
            eventData.menuId = currentMenuId;
            AnalyticsEvent.EventData transferData = event.eventData;
            transferData.toUrl = toUrl;
            transferData.deflectionType = AnalyticsEvent.deflectionTypeOf(deflectionType);
            event.eventData.deflectionMode = deflectionMode;
            events[0] = event;
            return new EventParams(AnalyticsEventBatch.of(events));
        }
    }

    public static final class RequestKey implements UseCase.ResponseValue {
        public RequestKey(String fullUrl) {
        }
    }

    public SendEventRequest(ApiClient gateway) {
        this.gateway = gateway;
    }

    @Override
    public void execute(UseCase.RequestValues requestValues) {
        // Any RequestValues other than EventParams fails this cast with a ClassCastException.
        EventParams values = (EventParams) requestValues;
        ApiClient gateway = this.gateway;
        AnalyticsEventBatch request = values.request;
        // The callback is given this use case so it can report the outcome back through it.
        SendEventResultCallback resultCallback = new SendEventResultCallback(this);
        ApiManager apiClient = gateway.api;
        // The request path "client_events" is resolved against the API base URL, and the
        // serialised batch is sent as the POST body.
        HttpRequest apiRequest = new HttpRequest.ApiRequestBuilder(apiClient.baseUrl, "client_events", HttpMethod.Post)
                .body(apiClient.serializer.toJson(request))
                .build();
        // The response is read as a String and passed to SendEventResultCallback.
        apiClient.httpClient.enqueue(apiRequest, String.class, resultCallback);
    }
}
