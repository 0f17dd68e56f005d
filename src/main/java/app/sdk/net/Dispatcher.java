/*
 * Runs HTTP requests on a small scheduled thread pool and reports each outcome to the request's
 * listener. postRequest counts the request as active and submits a RequestTask, which calls
 * execute. execute opens the connection, sets its connect timeout, writes any POST body, then
 * calls onSuccess or handleFailure. handleFailure reschedules the same Request object until its
 * attempt limit, then reports a synthetic HttpResult. activeRequests rises once per postRequest
 * and falls once when the request finishes, not on each retry.
 */
package app.sdk.net;

import app.client.core.EventClient;
import fraud.report.SessionConfig;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Dispatcher {

    public SessionConfig config = null;
    public final HttpClient client = new HttpClient(new ValidatorStub());
    public final AtomicInteger activeRequests = new AtomicInteger(0);
    public final ScheduledExecutorService scheduler;

    public Dispatcher() {
        this.config = EventClient.instance.getConfig();
        // Two threads when a session config exists, one otherwise.
        this.scheduler = Executors.newScheduledThreadPool(this.config != null ? 2 : 1);
    }

    /**
     * Ignores close failures, so cleanup in finally blocks cannot hide the outcome already
     * reported.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The timeout doubles with each retry. Attempts 0 sets 5000 ms, attempts 1 turns the stored
     * 5000 into 10000, and attempts 2 gives 20000. The value is kept on the request so the next
     * attempt builds on it.
     */
    public final void applyTimeout(HttpClient.Response connection, Request request) {
        this.config = EventClient.instance.getConfig();
        Objects.requireNonNull(this.config);
        int requestAttempts = request.attempts.get();
        float requestTimeout = request.timeout;
        if (requestAttempts == 0) {
            requestTimeout = 5000.0f;
        } else if (requestAttempts > 0) {
            requestTimeout += 1.0f * requestTimeout;
        }
        request.timeout = requestTimeout;
        connection.connection.setConnectTimeout(Math.round(request.timeout));
    }

    public final void handleFailure(final Request request, IOException exception) {
        try {
            // getAndIncrement returns the count before this failure, so the values 0 to 3 retry. A
            // request therefore runs at most five times before its failure is reported.
            int previousAttempts = request.attempts.getAndIncrement();
            Objects.requireNonNull(this.config);
            if (previousAttempts <= 3) {
                // The retry runs on the same scheduler after 1000 ms. The request still counts as
                // active meanwhile, so the counter is left alone.
                this.scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        Dispatcher.execute(Dispatcher.this, request);
                    }
                }, 1000, TimeUnit.MILLISECONDS);
                return;
            }
            HttpResult result;
            // An HTTP error keeps its status and body. Any other IOException is reported as status
            // 999.
            if (exception instanceof HttpClient.HttpException) {
                HttpClient.HttpException httpException = (HttpClient.HttpException) exception;
                result = new HttpResult(httpException.code, httpException.body);
            } else {
                result = new HttpResult(999, "IOException -> can not parse result");
            }
            if (request.listener != null) {
                request.listener.onEvent(request, result);
            }
            this.activeRequests.decrementAndGet();
        } catch (Exception e) {
            // The counter also drops when the listener throws, so the request does not stay
            // counted as active.
            this.activeRequests.decrementAndGet();
        }
    }

    public final void onSuccess(HttpClient.Response connection, Request request) {
        // Status and body are read from the live connection before execute's finally closes it.
        HttpResult result = new HttpResult(connection.connection);
        if (request.listener != null) {
            request.listener.onEvent(request, result);
        }
        this.activeRequests.decrementAndGet();
        String s = "Finished handling request. Total active requests after finish: " + this.activeRequests;
    }

    final void postRequest(Request request) {
        try {
            // The count is raised before submit, so it already includes the request when its task
            // starts.
            this.activeRequests.incrementAndGet();
            this.scheduler.submit(new RequestTask(this, request));
        } catch (Exception ex) {
        }
    }

    public static void execute(Dispatcher dispatcher, Request request) {
        HttpClient.Response connection = null;
        try {
            if (request != null) {
                try {
                    // Every method other than POST is sent as GET.
                    switch (request.method) {
                        case POST:
                            connection = dispatcher.client.post(request.url, request.headers);
                            break;
                        default:
                            connection = dispatcher.client.get(request.url, request.headers);
                            break;
                    }
                    dispatcher.applyTimeout(connection, request);
                    // Only a PostRequest with a body writes it. Closing the writer flushes and
                    // closes the underlying stream, gzip included, so the whole body is sent
                    // before the status is read.
                    if ((request instanceof PostRequest) && ((PostRequest) request).body != null) {
                        Writer writer = new BufferedWriter(new OutputStreamWriter(connection.output, Charset.forName("UTF-8")));
                        writer.write(((PostRequest) request).body);
                        writer.close();
                        PostRequest postRequest = (PostRequest) request;
                        // close checks the status: an error answer throws its HttpException here,
                        // before onSuccess, so it is handled (retried, then reported) as a failure
                        if (connection.connection.getResponseCode() >= 300) {
                            connection.close();
                        }
                    }
                    dispatcher.onSuccess(connection, request);
                } catch (HttpClient.HttpException e) {
                    dispatcher.handleFailure(request, e);
                } catch (IOException e2) {
                    dispatcher.handleFailure(request, e2);
                }
            }
        } finally {
            // Closes the connection on every path. closeQuietly discards any HttpException that
            // this second status check would raise.
            closeQuietly(connection);
        }
    }
}
