package co.lorbemex.android;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The headers of an HTTP response, looked up without regard to case. */
public class ResponseHeaders {
    private final Map<String, List<String>> headers;

    public ResponseHeaders(Map<String, List<String>> headers) {
        this.headers = headers != null ? headers : Collections.<String, List<String>>emptyMap();
    }

    public String get(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }
}
