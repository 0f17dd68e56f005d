package co.lorbemex.android;

/**
 * A parsed answer: below status 400 {@link #body} holds the data, from 400 on
 * {@link #errorMessage} holds the backend's message.
 */
public class HttpResponse<T> {
    public final int statusCode;
    public final String rawBody;
    public final T body;
    public final String errorMessage;
    public final ResponseHeaders headers;

    @SuppressWarnings("unchecked")
    public HttpResponse(int statusCode, String rawBody, Object data, ResponseHeaders headers) {
        this.statusCode = statusCode;
        this.rawBody = rawBody;
        this.headers = headers;
        if (statusCode < 400) {
            this.body = (T) data;
            this.errorMessage = null;
        } else {
            this.body = null;
            this.errorMessage = data != null ? String.valueOf(data) : null;
        }
    }

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }
}
