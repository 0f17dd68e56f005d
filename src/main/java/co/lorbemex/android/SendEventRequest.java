package co.lorbemex.android;

/**
 * Sends client events as a serialized body in a POST to the "client_events" path under the API
 * client's base URL.
 */
public class SendEventRequest extends UseCase {
    public final ClientEventGateway gateway;

    public static final class EventParams implements UseCase.RequestValues {
        public ClientEventsRequest request;

        public EventParams(ClientEventsRequest request) {
            this.request = request;
        }

        /**
         * Builds a request that holds exactly one event, carrying the language, menu id and
         * deflection details.
         */
        public static EventParams forDeflection(String eventName, String language, int currentMenuId, String deflectionType, String deflectionMode) {
            ClientEvent[] events = new ClientEvent[1];
            ClientEvent event = new ClientEvent();
            event.eventName = eventName;
            ClientEvent.EventData eventData = event.eventData;
            eventData.language = language;
            eventData.menuId = currentMenuId;
            // The raw deflection type string is converted through ClientEvent.toDeflectionType
            // before it is sent.
            event.eventData.deflectionType = ClientEvent.toDeflectionType(deflectionType);
            event.eventData.deflectionMode = deflectionMode;
            events[0] = event;
            return new EventParams(ClientEventsRequest.create(events));
        }

        /**
         * Same as forDeflection, plus the URL the user is transferred to.
         */
        public static EventParams forTransfer(String eventName, String language, int currentMenuId, String toUrl, String deflectionType, String deflectionMode) {
            ClientEvent[] events = new ClientEvent[1];
            ClientEvent event = new ClientEvent();
            event.eventName = eventName;
            ClientEvent.EventData eventData = event.eventData;
            eventData.language = language;
            eventData.menuId = currentMenuId;
            ClientEvent.EventData transferData = event.eventData;
            transferData.toUrl = toUrl;
            transferData.deflectionType = ClientEvent.toDeflectionType(deflectionType);
            event.eventData.deflectionMode = deflectionMode;
            events[0] = event;
            return new EventParams(ClientEventsRequest.create(events));
        }
    }

    /**
     * The constructor argument is not stored, so a RequestKey holds no state.
     */
    public static final class RequestKey implements UseCase.ResponseValue {
        public RequestKey(String fullUrl) {
        }
    }

    public SendEventRequest(ClientEventGateway gateway) {
        this.gateway = gateway;
    }

    @Override // co.lorbemex.android.UseCase
    public void execute(UseCase.RequestValues requestValues) {
        EventParams values = (EventParams) requestValues;
        ClientEventGateway gateway = this.gateway;
        ClientEventsRequest request = values.request;
        SendEventResultCallback resultCallback = new SendEventResultCallback(this);
        // Assumes the gateway is a ClientEventRemoteGateway whose client is an ApiClient. Any
        // other implementation throws ClassCastException here.
        ClientEventRemoteGateway remoteGateway = (ClientEventRemoteGateway) gateway;
        ClientEventResponseCallback callback = new ClientEventResponseCallback(remoteGateway, resultCallback);
        ApiClient apiClient = (ApiClient) remoteGateway.apiClient;
        ApiRequest apiRequest = new ApiRequest.Builder(apiClient.baseUrl, "client_events", HttpMethod.Post)
                .body(((AuthProvider) apiClient.serializer).serializeObject(request))
                .build();
        // The response is read as a String and passed through ClientEventResponseCallback to
        // SendEventResultCallback.
        apiClient.requestExecutor.execute(apiRequest, String.class, callback);
    }
}
