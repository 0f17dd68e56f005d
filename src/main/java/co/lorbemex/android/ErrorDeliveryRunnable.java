package co.lorbemex.android;

/**
 * Tells a request's callback, on the main thread, that the request failed for good. Like a
 * response, the failure is delivered at most once.
 */
public class ErrorDeliveryRunnable implements Runnable {
    private final RequestDispatcher dispatcher;
    private final Throwable error;
    private final RequestDispatcher.RequestEntry<?> entry;

    public ErrorDeliveryRunnable(RequestDispatcher dispatcher, Throwable error, RequestDispatcher.RequestEntry<?> entry) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.entry = entry;
    }

    @Override
    public void run() {
        ApiCallback<?> callback = entry.callback;
        if (callback == null) {
            return;
        }
        Throwable failure = dispatcher.isNetworkError(error) ? new NetworkException() : error;
        callback.onFailure(entry.request, failure);
        entry.callback = null;
    }
}
