/*
 * Listener that each Tracker registers by default; it receives the URL and status code of every
 * finished request.
 */
package app.sdk.net;

import sdk.event.EventListener;

public class LoggingListener implements EventListener {
    @Override
    public void onEvent(Request request, HttpResult result) {
        String url = request.url;
        int statusCode = result.statusCode;
    }
}
