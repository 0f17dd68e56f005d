package co.lorbemex.android;

import java.io.InputStream;

/** An HTTP answer before its body is read: status, body stream and headers. */
public class RawResponse {
    public final int statusCode;
    public final InputStream body;
    public final ResponseHeaders headers;

    public RawResponse(int statusCode, InputStream body, ResponseHeaders headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }
}
