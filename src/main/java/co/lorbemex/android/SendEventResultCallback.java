package co.lorbemex.android;

/** Reports the backend's answer to a SendEventRequest: a RequestKey below 400, else an error. */
public class SendEventResultCallback implements ApiCallback<String> {
    public final SendEventRequest request;

    public SendEventResultCallback(SendEventRequest request) {
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(HttpRequest httpRequest, HttpResponse<String> response) {
        if (response.statusCode < 400) {
            request.callback.onSuccess(new SendEventRequest.RequestKey(httpRequest.url));
        } else {
            request.callback.onError();
        }
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Throwable throwable) {
        request.callback.onError();
    }
}
