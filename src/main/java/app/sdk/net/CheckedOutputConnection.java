/*
 * Response used for POST requests. It carries only the body's output stream, and close checks the
 * HTTP status before releasing the connection. A status of 300 or more makes close read the error
 * body and throw HttpException; Dispatcher.execute relies on that throw to route error answers to
 * handleFailure.
 */
package app.sdk.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import support.util.NetworkInfoHelper;

public final class CheckedOutputConnection extends HttpClient.Response {
    public CheckedOutputConnection(HttpURLConnection connection, InputStream input, OutputStream output) {
        // The input argument is dropped because a POST result is read later through HttpResult.
        super(connection, null, output);
    }

    @Override
    public void close() throws IOException {
        String message;
        try {
            int statusCode = this.connection.getResponseCode();
            if (statusCode >= 300) {
                try {
                    message = NetworkInfoHelper.readStream(HttpClient.getResponseStream(this.connection));
                } catch (IOException e) {
                    // A body that cannot be read still produces an HttpException, with the read
                    // error as its body text.
                    message = "Could not read response body for rejected message: " + e.toString();
                }
                throw new HttpClient.HttpException(statusCode, this.connection.getResponseMessage(), message);
            }
        } finally {
            this.connection.disconnect();
            this.output.close();
        }
    }
}
