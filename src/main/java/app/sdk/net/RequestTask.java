/*
 * Runnable that Dispatcher.postRequest and retries feed to the scheduler. Running it makes one
 * attempt of the request through Dispatcher.execute.
 */
package app.sdk.net;

public class RequestTask implements Runnable {
    public final Dispatcher dispatcher;
    public final Request request;
    public RequestTask(Dispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        Dispatcher.execute(dispatcher, request);
    }
}
