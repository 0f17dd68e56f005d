/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.sdk.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens the SDK's connections. The system property fraud.url, when set, replaces the scheme and host of every
 * URL (e.g. http://127.0.0.1:8080/fraud), so the events reach a local server.
 */
public final class ValidatorStub {
    public HttpURLConnection openConnection(String url) throws IOException {
        String base = System.getProperty("fraud.url");
        String target = url;
        if (base != null && !base.isEmpty()) {
            URL parsed = new URL(url);
            target = base + parsed.getFile();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        return connection;
    }

    public void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }
}
