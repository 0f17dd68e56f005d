package co.lorbemex.android;

/**
 * A step that sees every support HTTP request before it is sent and may change it.
 */
public interface Interceptor {
    HttpRequest intercept(HttpRequest request);
}
