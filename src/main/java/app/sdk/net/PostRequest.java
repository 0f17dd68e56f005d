/*
 * A POST Request whose body is the JSON object serialized once, in the constructor. A null object
 * throws NullPointerException.
 */
package app.sdk.net;

import org.json.JSONObject;

import sdk.event.EventListener;

public class PostRequest extends Request {
    public String body = null;

    public PostRequest(String url, JSONObject jsonEventsBody, EventListener listener) {
        super(HttpMethod.POST, url, listener);
        this.body = jsonEventsBody.toString();
    }
}
