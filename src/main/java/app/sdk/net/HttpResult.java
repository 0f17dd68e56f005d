/*
 * Holds a response's status code and body text, either read from a connection or given directly.
 * The connection constructor reads the body as UTF-8. A missing stream gives an empty body, and a
 * read failure gives status -1 with the error text as the body.
 */
package app.sdk.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

public class HttpResult {
    public int statusCode;
    public String body;

    public HttpResult(HttpURLConnection connection) {
        try {
            this.statusCode = connection.getResponseCode();
            InputStream responseStream = HttpClient.getResponseStream(connection);
            if (responseStream == null) {
                this.body = "";
                return;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream, Charset.forName("UTF-8")));
            StringBuilder responseBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators and nothing is put back, so a body of "a\nb" is
                // stored as "ab".
                responseBuilder.append(line);
            }
            this.body = responseBuilder.toString();
        } catch (IOException e) {
            this.statusCode = -1;
            this.body = "Could not read response body for rejected message: " + e.toString();
        }
    }

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
