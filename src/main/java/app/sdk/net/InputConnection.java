/*
 * Response for GET requests. It keeps only the response stream. close disconnects, then closes
 * that stream if there is one, ignoring any error.
 */
package app.sdk.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InputConnection extends HttpClient.Response {
    public InputConnection(HttpURLConnection connection, InputStream input, OutputStream output) {
        // The output argument is ignored because a GET writes no body.
        super(connection, input, null);
    }

    @Override
    public void close() {
        this.connection.disconnect();
        if (this.input != null) {
            try {
                this.input.close();
            } catch (IOException e) {
            }
        }
    }
}
