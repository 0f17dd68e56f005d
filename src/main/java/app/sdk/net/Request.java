/*
 * Mutable description of one HTTP call. Dispatcher updates timeout and attempts on this same
 * object across retries, so each retry sees the values left by the one before.
 */
package app.sdk.net;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sdk.event.EventListener;

public class Request {
    public HttpMethod method = HttpMethod.GET;
    public String url = null;
    public Map<String, String> headers = null;
    public EventListener listener = null;
    /**
     * Connect timeout in milliseconds, set by Dispatcher.applyTimeout before each attempt. It
     * stays 0 until the first attempt.
     */
    public float timeout = 0.0f;
    /**
     * Number of failed attempts so far. It is atomic because retries run on scheduler threads.
     */
    public final AtomicInteger attempts = new AtomicInteger(0);

    public enum HttpMethod {
        GET, POST
    }

    public Request(HttpMethod httpMethod, String url, EventListener listener) {
        this.method = httpMethod;
        this.url = url;
        this.listener = listener;
    }
}
