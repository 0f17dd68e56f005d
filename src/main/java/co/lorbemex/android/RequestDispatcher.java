/*
 * Queues HTTP requests and runs them in the background, at most two at a time, once an auth token
 * is available. enqueue adds an entry and calls processQueue, which waits for a token from
 * AuthManager and passes entries to executeRequest. executeRequest adds the SDK version, bearer
 * token and device ID to requests for the API base URL and runs an HttpTask. The task's callback
 * retries on I/O failure or 401, posts results to the main thread and calls processQueue again.
 * Auth failures reported by AuthManager fail or report every queued entry and empty the queue.
 */
package co.lorbemex.android;

import android.net.Uri;

import co.lorbemex.android.api.lib.AuthToken;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestDispatcher implements AuthManager.Listener {

    /**
     * One queued request with its expected response type and callback. callback is set to null
     * once delivered, so a later path does not call it a second time.
     */
    public class RequestEntry<T> {
        public HttpRequest request;
        public ApiCallback<T> callback;
        public Class<T> responseType;
        public int retryCount;

        public RequestEntry(HttpRequest request, Class<T> responseType, ApiCallback<T> callback) {
            this.request = request;
            this.callback = callback;
            this.responseType = responseType;
        }

        /**
         * Synchronized because it is called from background task callbacks; it returns the new
         * count. 401 responses and I/O failures share this count, so with the limit of 3 a request
         * runs at most three times before failing.
         */
        public synchronized int incrementRetryCount() {
            return ++retryCount;
        }
    }

    // Dependencies
    public final Injection apiConfig;
    public final Serializer jsonParser;
    public final TaskExecutors executors;
    public final AuthManager authManager;
    public final ErrorReporter errorReporter;

    // State variables
    public final Deque<RequestEntry<?>> pendingRequests = new ArrayDeque<>();
    /**
     * Number of HttpTasks in flight. It is raised just before a task is submitted and lowered
     * first thing in the task's callback.
     */
    public final AtomicInteger activeRequests = new AtomicInteger();

    public static RequestDispatcher instance;

    public RequestDispatcher(
            Injection apiConfig,
            Serializer jsonParser,
            TaskExecutors executors,
            AuthManager authManager,
            ErrorReporter errorReporter
    ) {
        this.apiConfig = apiConfig;
        this.jsonParser = jsonParser;
        this.executors = executors;
        this.authManager = authManager;
        // Registering here routes token readiness and token-request failures to onTokenReady and
        // onRequestFailure.
        this.authManager.addListener(this);
        this.errorReporter = errorReporter;
    }

    public <T> void enqueue(HttpRequest request, Class<T> responseType, ApiCallback<T> callback) {
        synchronized (pendingRequests) {
            // New entries go to the tail while 401 retries go to the head, so a re-authenticated
            // request runs before newer ones.
            pendingRequests.add(new RequestEntry<>(request, responseType, callback));
        }
        Logger.debug("Enqueue http request [%s] %s", request.method, request.url);
        processQueue();
    }

    public final boolean isNetworkError(Throwable t) {
        // Connect and timeout errors count whether thrown directly or as the direct cause;
        // UnknownHostException counts only when thrown directly.
        return t instanceof ConnectException || t instanceof SocketTimeoutException
                || t instanceof UnknownHostException
                || t.getCause() instanceof ConnectException
                || t.getCause() instanceof SocketTimeoutException;
    }

    public final void processQueue() {
        // Wait for authentication
        AuthToken token = authManager.getToken();
        // Without a token nothing is polled. A token is requested, and the queue waits until
        // onTokenReady calls back here.
        if (token == null) {
            authManager.requestToken();
            return;
        }

        synchronized (pendingRequests) {
            // Example: with one request active and three pending, one entry is polled.
            // executeRequest raises activeRequests to 2 before returning, so the loop stops and
            // the other two wait until a finished task calls processQueue.
            while (pendingRequests.size() > 0 && activeRequests.get() < 2) {
                RequestEntry<?> entry = pendingRequests.poll();
                if (entry != null) {
                    executeRequest(token, entry);
                }
            }
        }
    }

    @Override
    public void onTokenReady(AuthToken token) {
        processQueue();
    }

    @Override
    public void onRequestFailure(Throwable throwable) {
        if (isNetworkError(throwable)) {
            throwable = new NetworkException();
        }

        // The code stays 0 for any other throwable, which sends every entry to its own callback.
        int errorCode = 0;
        if (throwable instanceof AuthenticationException) {
            errorCode = UjetErrorCode.AUTHENTICATION_ERROR.getErrorCode();
        } else if (throwable instanceof JwtException) {
            errorCode = UjetErrorCode.AUTHENTICATION_JWT_ERROR.getErrorCode();
        } else if (throwable instanceof NetworkException) {
            errorCode = UjetErrorCode.NETWORK_ERROR.getErrorCode();
        }

        synchronized (pendingRequests) {
            for (final RequestEntry<?> entry : pendingRequests) {
                final ApiCallback<?> callback = entry.callback;
                // Mapped errors go to the error reporter instead of the callback, and those
                // entries' callbacks are never called. Rating URLs are the exception: their
                // callbacks receive the failure.
                if (errorCode > 0 && !entry.request.url.contains("rating")) {
                    errorReporter.report(errorCode);
                } else if (callback != null) {
                    final HttpRequest request = entry.request;
                    final Throwable failure = throwable;
                    // Delivery is posted to the main thread, and the callback is nulled there
                    // after it runs.
                    executors.mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(request, failure);
                            entry.callback = null;
                        }
                    });
                }
            }
            // Every pending entry is dropped after this pass, so none of them runs when a token
            // later arrives.
            pendingRequests.clear();
        }
    }

    public final void executeRequest(final AuthToken token, final RequestEntry<?> entry) {
        // Inject authentication header
        HttpRequest request = entry.request;
        // Only requests to the configured API base URL get the headers and device ID; other URLs
        // are sent unchanged.
        if (request.url.startsWith(apiConfig.baseUrl)) {
            if (request.headers == null) {
                request.headers = new HashMap<>();
            }
            request.headers.put("Ujet-Sdk-Version", "0.42.0");
            String authorization = String.format("Bearer %s", token.authToken);
            if (request.headers == null) {
                request.headers = new HashMap<>();
            }
            // The request object itself is modified, so a request re-run after a 401 goes through
            // processQueue again and has its Authorization value overwritten with the token
            // current at that time.
            request.headers.put("Authorization", authorization);

            // Replace device ID in URL and body
            TokenPayload payload = token.payload;
            // The placeholder is matched in its URL-encoded form. Once it has been replaced, later
            // runs of the same request find nothing to replace.
            String deviceIdPlaceholder = Uri.encode("<device_id>");
            String deviceId = String.valueOf(payload.deviceId);
            request.url = request.url.replaceAll(deviceIdPlaceholder, deviceId);

            String body = request.body;
            if (body != null) {
                request.body = body.replaceAll(deviceIdPlaceholder, deviceId);
            }
        }

        HttpTask task = new HttpTask(request, new HttpTaskCallback() {
            @SuppressWarnings("ConstantConditions") @Override
            public void onResponse(HttpRequest request, RawResponse response) {
                // Decremented first so the processQueue calls below see the freed slot.
                activeRequests.decrementAndGet();

                final int statusCode = response.statusCode;
                final String body = UjetUtils.readStreamAsString(response.body);
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Unauthorized, try again after reauthenticating
                    synchronized (pendingRequests) {
                        // Put back at the head of the queue so it runs first once a new token is
                        // ready.
                        pendingRequests.addFirst(entry);
                    }
                    Logger.debug("Unauthorized! This request will be ran after authentication");
                    if (entry.incrementRetryCount() < 3) {
                        authManager.invalidateToken();
                        processQueue();
                    } else {
                        // At the third 401 the entry is already back in the queue, so
                        // onRequestFailure fails or reports it together with every other pending
                        // entry.
                        onRequestFailure(new AuthenticationException("Failed to authenticate"));
                    }
                } else {
                    Logger.debug(
                            "%s %s\n => [%d] %s",
                            request.method, request.url, statusCode, body
                    );

                    final ApiCallback callback = entry.callback;
                    final ResponseHeaders headers = response.headers;
                    // A null callback means the entry was already answered, so nothing is posted.
                    if (callback != null) {
                        executors.mainThreadExecutor.execute(
                                new ResponseDeliveryRunnable(
                                        RequestDispatcher.this,
                                        statusCode,
                                        body,
                                        entry,
                                        headers
                                )
                        );
                    }

                    // Any response other than 401, with a success or an error status, frees a slot
                    // and pulls the next entry.
                    processQueue();
                }
            }

            @Override
            public void onFailure(HttpRequest request, IOException e) {
                activeRequests.decrementAndGet();
                if (entry.incrementRetryCount() < 3) {
                    Logger.debug("Retry request [%s] %s", request.method, request.url);
                    // Retried at once with the same token as the failed attempt, bypassing the
                    // queue and the two-request check. The counter was already lowered, so the new
                    // increment keeps it balanced.
                    executeRequest(token, entry);
                } else {
                    Logger.debug("Request failed [%s] %s", request.method, request.url);

                    // Retry failed, inform the client about failure
                    executors.mainThreadExecutor.execute(new ErrorDeliveryRunnable(RequestDispatcher.this, e, entry));
                    processQueue();
                }
            }
        });

        // Raised before submission so that processQueue, still looping on this thread, sees the
        // slot as taken.
        activeRequests.incrementAndGet();
        executors.backgroundExecutor.execute(task);
    }
}
