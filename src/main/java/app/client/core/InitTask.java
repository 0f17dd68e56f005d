/*
 * Initializes the client on a background thread. It first probes the service with the configured
 * key and secret. Any probe result other than 8 marks the controller DESTROYED and reports
 * INIT_FAILURE. Otherwise it installs the config on EventClient and copies the retry count into
 * StatsHolder. It then builds the context reference, Tracker, events buffer, handler thread and
 * init time if the client is not already ready, and starts it. The controller ends ACTIVE if a
 * context and config were given, and ERROR if they were not.
 */
package app.client.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import app.events.dispatch.EventsBuffer;
import app.events.dispatch.StatsHolder;
import app.sdk.net.HttpClient;
import app.sdk.net.RetryingProbe;
import app.sdk.net.Tracker;
import app.sdk.net.ValidatorStub;
import fraud.report.InitStatus;
import fraud.report.SessionConfig;

import java.lang.ref.WeakReference;

public class InitTask implements Runnable {
    public final ClientController controller;
    public final SessionConfig config;
    public final Context context;

    public InitTask(ClientController controller, SessionConfig config, Context context) {
        this.controller = controller;
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        String key = this.config.appKey;
        String secret = this.config.appSecret;
        RetryingProbe probe = new RetryingProbe();

        HttpClient cli = new HttpClient(new ValidatorStub());
        if (TextUtils.isEmpty(key)) {
            key = "deadbeefcafe";
        }

        if (TextUtils.isEmpty(secret)) {
            secret = "null";
        }
        int probeResponse = probe.probe(key, secret, cli, 3);

        if (probeResponse != 8) {
            ClientController.setState(this.controller, ClientController.ClientState.DESTROYED);
            this.controller.onResult(InitStatus.INIT_FAILURE, null);
            return;
        }

        EventClient client = EventClient.instance;
        Context context = this.context;
        SessionConfig config = this.config;

        boolean ok = true;

        if (context != null && context.getApplicationContext() != null && config != null) {
            synchronized (client) {
                client.config = config;
                client.hasValidConfig();
                int retryCount = client.config.retryCount;
                synchronized (StatsHolder.class) {
                    // The retry count is copied only when it lies in 0..5; for example, 7 or -1
                    // leaves sharedCounter unchanged.
                    if (retryCount <= 5 && retryCount >= 0) {
                        StatsHolder.sharedCounter = retryCount;
                    }
                }
                String appKey = client.config.appKey;
            }

            client.initHelpers(context.getApplicationContext());

            // A client that is already fully set up only has its buffer sent; otherwise the else
            // branch builds the missing pieces.
            if (client.checkReady(true, false)) {
                client.eventBuffer.sendAllBuffered();
            } else {
                client.contextRef = (new WeakReference<Context>(context.getApplicationContext()));
                client.propFetcher = new Tracker();
                try {
                    client.eventBuffer = new EventsBuffer();
                } catch (Throwable th) {
                    client.reportError(String.format("VexloClient::initHelpers() -> got exception while creating new events_buffer!! : %s", th.getMessage()), null);
                }
                try {
                    client.handlerThread = new HandlerThread("VexloClient");
                    // The thread is started before getLooper, which returns a looper only for a
                    // live thread; the handler built on it later runs BufferFlushTask.
                    client.handlerThread.start();
                    Looper looper = client.handlerThread.getLooper();
                    client.handler = new Handler(looper);
                } catch (Throwable th2) {
                    client.reportError(String.format("VexloClient::initHelpers() -> got exception while creating new handlerThread!! : %s", th2.getMessage()), null);
                }
                // initTime is the last readiness field set before start, whose isReady check needs
                // it to be non-negative.
                client.initTime = System.currentTimeMillis();
                client.start();
            }
        } else {
            client.onResult(InitStatus.INIT_FAILURE, null);
            ok = false;
        }

        // ACTIVE is set even when buffer or handler creation failed, because those failures only
        // produce error reports.
        ClientController.setState(this.controller, ok ? ClientController.ClientState.ACTIVE : ClientController.ClientState.ERROR);
    }

}
