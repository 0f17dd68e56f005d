package co.lorbemex.android;

/**
 * The answer to a support backend request, delivered on the main thread: a response (of any
 * status; {@link HttpResponse#body} holds the parsed data below 400), or a failure.
 */
public interface ApiCallback<T> {
    void onResponse(HttpRequest request, HttpResponse<T> response);

    void onFailure(HttpRequest request, Throwable throwable);
}
