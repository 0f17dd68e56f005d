package co.lorbemex.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its interceptors in order, each on the result of the one before.
 */
public class InterceptorChain implements Interceptor {
    private final List<Interceptor> interceptors;

    public InterceptorChain(List<Interceptor> interceptors) {
        this.interceptors = new ArrayList<>(interceptors);
    }

    @Override
    public HttpRequest intercept(HttpRequest request) {
        HttpRequest current = request;
        for (Interceptor interceptor : interceptors) {
            current = interceptor.intercept(current);
        }
        return current;
    }
}
