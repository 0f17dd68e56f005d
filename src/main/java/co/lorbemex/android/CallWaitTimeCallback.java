package co.lorbemex.android;

import java.net.HttpURLConnection;

/**
 * Stores the voice call wait time from the wait time response.
 */
public final class CallWaitTimeCallback implements ApiCallback<CallWaitTimeResponse> {

    public final CallRepository storage;

    public CallWaitTimeCallback(CallRepository callRepository) {
        this.storage = callRepository;
    }

    @Override
    public void onResponse(HttpRequest httpRequest, HttpResponse<CallWaitTimeResponse> httpResponse) {
        CallWaitTimeResponse waitTime = httpResponse != null ? httpResponse.body : null;

        // A null response, a non-200 status or a missing body all fall back to 86400 seconds,
        // which is one day.
        if (httpResponse != null && httpResponse.statusCode == HttpURLConnection.HTTP_OK && waitTime != null) {
            saveWaitTime(waitTime.voiceCall);
        } else {
            saveWaitTime(86400);
        }
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Throwable throwable) {
        // A transport failure uses the same one-day fallback.
        saveWaitTime(86400);
    }

    public final void saveWaitTime(int waitTime) {
        // Wait time is in seconds; the expected connect time is at least 30 seconds away.
        long delay = Math.max(30, waitTime) * 1000L;
        // For example, waitTime 10 gives a delay of 30000 ms, and waitTime 120 gives 120000 ms.
        // The raw waitTime is stored, not the clamped value.
        long expectedConnectTime = System.currentTimeMillis() + delay;

        storage.putInt("call_wait_time", waitTime);
        storage.putLong("expected_connect_time", expectedConnectTime);
    }
}
