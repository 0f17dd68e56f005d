/*
 * Turns a raw HTTP result into an HttpResponse and hands it to the queued entry's callback. The
 * dispatcher runs it on its main-thread executor.
 */
package co.lorbemex.android;

public class ResponseDeliveryRunnable implements Runnable {

    /* Dependencies */
    public final RequestDispatcher dispatcher;

    /* State variables */
    public final int statusCode;
    public final String body;
    public final RequestDispatcher.RequestEntry entry;
    public final ResponseHeaders response;

    public ResponseDeliveryRunnable(final RequestDispatcher dispatcher, final int statusCode, final String body, final RequestDispatcher.RequestEntry entry, final ResponseHeaders response) {
        this.dispatcher = dispatcher;
        this.statusCode = statusCode;
        this.body = body;
        this.entry = entry;
        this.response = response;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        HttpResponse httpResponse;
        // Statuses below 400 parse the body into entry.responseType. Statuses of 400 and above
        // parse it as ErrorBody and carry only its message as data. Example: status 404 yields
        // data equal to the error body's message, or null when fromJson gives no ErrorBody.
        if (statusCode < 400) {
            var data = ((Uson) dispatcher.jsonParser).fromJson(body, entry.responseType);
            httpResponse = new HttpResponse<>(statusCode, body, data, response);
        } else {
            var error = ((Uson) dispatcher.jsonParser).fromJson(body, ErrorBody.class);
            String errorMessage = error != null ? error.message : null;
            httpResponse = new HttpResponse<>(statusCode, body, errorMessage, response);
            Logger.warn(
                    "%s %s => %d %s",
                    entry.request.method, entry.request.url, statusCode, errorMessage
            );
        }
        // The dispatcher posts this only when entry.callback is non-null. Clearing it afterwards
        // keeps the entry from being answered twice.
        entry.callback.onResponse(entry.request, httpResponse);
        entry.callback = null;
    }
}
