/*
 * Opens HttpURLConnections through its ValidatorStub connector and wraps them in Response objects.
 * post returns a CheckedOutputConnection holding the body stream, and get returns an
 * InputConnection holding the response stream. HttpException carries a failed status, message and
 * body, so Dispatcher can turn it into an HttpResult. getResponseStream serves readers of both
 * kinds of response.
 */
package app.sdk.net;

import android.text.TextUtils;

import app.client.core.EventClient;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class HttpClient {

    public static class HttpException extends IOException {
        public final int code;
        public final String message;
        public final String body;

        public HttpException(int code, String message, String body) {
            // For code 500, message "Server Error" and body "x", getMessage gives "HTTP 500:
            // Server Error. Response: x".
            super("HTTP " + code + ": " + message + ". Response: " + body);
            this.code = code;
            this.message = message;
            this.body = body;
        }
    }

    public static abstract class Response implements Closeable {
        public final HttpURLConnection connection;
        public final InputStream input;
        public final OutputStream output;

        public Response(HttpURLConnection connection, InputStream input, OutputStream output) {
            // Every Response needs a connection, but either stream may be null.
            if (connection == null) {
                throw new IllegalArgumentException("connection == null");
            }
            this.connection = connection;
            this.input = input;
            this.output = output;
        }
    }

    public final ValidatorStub connector;

    public HttpClient(ValidatorStub connector) {
        this.connector = connector;
    }

    public static InputStream getResponseStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    public Response post(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = this.connector.openConnection(url);
        this.connector.applyHeaders(connection, headers);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // With a session config the body is gzip-compressed and streamed in chunks of the default
        // size, so its length need not be known in advance.
        if (EventClient.instance.getConfig() != null) {
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setChunkedStreamingMode(0);
        }
        // The gzip wrapper follows the Content-Encoding property as it now stands on the
        // connection. Getting the output stream opens the connection, so headers and method must
        // be set before this point.
        return new CheckedOutputConnection(connection, null, TextUtils.equals("gzip", connection.getRequestProperty("Content-Encoding")) ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream());
    }

    public Response get(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = this.connector.openConnection(url);
        this.connector.applyHeaders(connection, headers);
        // Fetching the response stream sends the GET right away.
        return new InputConnection(connection, getResponseStream(connection), null);
    }
}
