package co.lorbemex.android;

import android.net.Uri;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the support backend (or any URL): method, full URL, JSON body and headers.
 */
public class HttpRequest {
    public HttpMethod method;
    public String url;
    public String body;
    public Map<String, String> headers;
    /** Seconds a downloaded copy stays valid; 0 when the answer is not kept. */
    public int expiresInSeconds;

    public HttpRequest(HttpMethod method, String url, String body, Map<String, String> headers) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    /**
     * Builds a request from a base URL and a path whose {name} parts are filled by pathParam;
     * query parameters are appended encoded.
     */
    public static class ApiRequestBuilder {
        private final String baseUrl;
        private String path;
        private final HttpMethod method;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, String> headers = new HashMap<>();
        private String body;
        public int expiresInSeconds;

        public ApiRequestBuilder(String baseUrl, String path, HttpMethod method) {
            this.baseUrl = baseUrl;
            this.path = path;
            this.method = method;
        }

        public ApiRequestBuilder pathParam(String name, Object value) {
            if (path != null) {
                path = path.replace("{" + name + "}", Uri.encode(String.valueOf(value)));
            }
            return this;
        }

        public ApiRequestBuilder queryParam(String name, Object value) {
            if (value != null) {
                query.put(name, String.valueOf(value));
            }
            return this;
        }

        public ApiRequestBuilder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public ApiRequestBuilder body(String body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            StringBuilder url = new StringBuilder(baseUrl != null ? baseUrl : "");
            if (path != null && !path.isEmpty()) {
                if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !path.startsWith("/")) {
                    url.append('/');
                }
                url.append(path);
            }
            char separator = url.indexOf("?") >= 0 ? '&' : '?';
            for (Map.Entry<String, String> entry : query.entrySet()) {
                url.append(separator).append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
                separator = '&';
            }
            HttpRequest request = new HttpRequest(method, url.toString(), body, new HashMap<>(headers));
            request.expiresInSeconds = expiresInSeconds;
            return request;
        }
    }
}
