package co.lorbemex.android;

/**
 * Logs the method, URL and body of each request and passes it on unchanged.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public HttpRequest intercept(HttpRequest request) {
        Logger.debug("--> %s %s %s", request.method, request.url, request.body != null ? request.body : "");
        return request;
    }
}
