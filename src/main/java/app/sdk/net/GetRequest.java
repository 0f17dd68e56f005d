/*
 * A Request with method GET and no body.
 */
package app.sdk.net;

import sdk.event.EventListener;

public class GetRequest extends Request {
    public GetRequest(String url, EventListener listener) {
        super(HttpMethod.GET, url, listener);
    }
}
