/*
 * Use case that forwards a request's channel, session id, type, payload and headers to the API
 * client. A SendRequestCallback bound to this task receives the outcome.
 */
package co.lorbemex.android;

import java.util.Map;

public class SendRequestTask extends UseCase {
    public final ApiClient client;

    public SendRequestTask(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public void execute(RequestValues requestValues) {
        // Any request other than SendParams makes this cast throw ClassCastException.
        SendParams sendParams = (SendParams) requestValues;
        client.api.sendRequest(sendParams.channel, sendParams.sessionId, sendParams.type, sendParams.payload,
                sendParams.headers, new SendRequestCallback(this));
    }

    public static final class SendResult implements ResponseValue {
        public SendResult(String payload) {
        }
    }

    public static final class SendParams implements RequestValues {
        public final String channel;
        public final String sessionId;
        public final int type;
        public String payload;
        /**
         * Maps each outer key to its own key/value map. payload and headers are the only fields
         * that can be reassigned after construction.
         */
        public Map<String, Map<String, Object>> headers;

        public SendParams(String channel, String sessionId, int type, String payload,
                          Map<String, Map<String, Object>> headers) {
            this.channel = channel;
            this.sessionId = sessionId;
            this.type = type;
            this.payload = payload;
            this.headers = headers;
        }
    }
}
