/*
 * Filter that Tracker installs first. It checks the URL and, for POST requests, the body against a
 * 250-character limit. It always returns null, so enqueue moves on to the next filter, and with no
 * other filter the request is sent as it is.
 */
package app.sdk.net;

import fraud.report.EventTransformer;

public class TruncatingFilter implements EventTransformer {
    @Override
    public Request transform(Request request) {
        String urlBefore = request.url;
        String headers = String.valueOf(request.headers);

        if (urlBefore.length() > 250) {
            String urlAfter = urlBefore.substring(0, 250);
        }

        if (request instanceof PostRequest) {
            String bodyBefore = ((PostRequest) request).body;
            if (bodyBefore.length() > 250) {
                String bodyAfter = bodyBefore.substring(0, 250);
            }
        }

        return null;
    }
}
