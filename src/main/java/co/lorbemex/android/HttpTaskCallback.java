package co.lorbemex.android;

import java.io.IOException;

/** Hears how an {@link HttpTask} ended: with an answer (any status) or an I/O failure. */
public interface HttpTaskCallback {
    void onResponse(HttpRequest request, RawResponse response);

    void onFailure(HttpRequest request, IOException e);
}
