/*
 * Singleton that holds the session config, context, events buffer and handler thread, and turns
 * queued events into buffered sends. InitTask fills its fields. isReady reports true only when
 * config, context, initTime, buffer and Tracker are all set, and the first true result calls
 * start, which registers the connectivity receiver and tells listeners. queueEvent buffers an
 * event, may set off a device-info burst, and schedules a BufferFlushTask on the handler when the
 * SendGate blocks sending.
 */
package app.client.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.events.dispatch.DeviceUtils;
import app.events.dispatch.EventsBuffer;
import app.events.dispatch.SendGate;
import app.monitor.ConnectivityReceiver;
import app.monitor.DeviceInfoCollector;
import app.monitor.DeviceInfoTask;
import app.monitor.StartupTask;
import app.sdk.net.Tracker;
import fraud.report.ActivityState;
import fraud.report.ErrorEvent;
import fraud.report.InitStatus;
import fraud.report.NetworkEvent;
import fraud.report.ResultCallback;
import fraud.report.SensorsEvent;
import fraud.report.SessionConfig;
import fraud.report.TrackEvent;
import sdk.event.Event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EventClient implements ResultCallback {
    //Instance life time
    public static final EventClient instance = new EventClient();
    public WeakReference<Context> contextRef = null;
    public SessionConfig config = null;
    public Tracker propFetcher = null;
    public ConnectivityReceiver receiver = null;

    //Internal state
    public long initTime = -1;
    public EventsBuffer eventBuffer = null;
    /**
     * True while a delayed flush is pending; it is read and written under this object's monitor,
     * and queueEvent schedules no new flush while it is set.
     */
    public boolean sending = false;
    /**
     * Set at the very start of start, because start calls isReady, and checkReady would otherwise
     * call start again.
     */
    public boolean started = false;
    /**
     * Set by sendDeviceInfo and never cleared here, so after the first burst queueEvent skips the
     * device-info check.
     */
    public boolean flushInProgress = false;
    public List<ResultCallback> listeners = new ArrayList<>();
    public HandlerThread handlerThread = null;
    public Handler handler = null;
    /**
     * Wall-clock millis of the last prop fetch, used by PropFetchTask to throttle fetches.
     */
    public long lastPropTime = 0;

    public void handleLifecycle(ActivityState state, Context context) {
        try {
            // For ordinal 2, this sets up the context and Tracker if needed, sends app and network
            // info unless the gate is already overridden, then sets the override; repeated
            // ordinal-2 events therefore send the info once until ordinal 3 clears it.
            int ordinal = state.ordinal();
            if (ordinal == 2) {
                if (getContext() == null) {
                    initHelpers(context);
                }
                SendGate.getInstance();
                SendGate gate = SendGate.instance;
                boolean notOverridden;
                synchronized (gate) {
                    notOverridden = !gate.isOverridden();
                }
                if (notOverridden) {
                    ExecutorService executorService = DeviceInfoCollector.executor;
                    ClientController.instance.submitEvent(DeviceInfoCollector.collectAppInfo(context));
                    DeviceInfoCollector.collectNetworkInfo(context);
                    DeviceInfoCollector.startCollection(context);
                }
                SendGate.getInstance();
                gate.setOverride(true);
            } else if (ordinal == 3) {
                SendGate.getInstance();
                SendGate.instance.setOverride(false);
            }
        } catch (Exception e) {
            reportError(String.format("VexloClient::activityEvent(withContext) -> got exception: %s", new Object[]{e.getMessage()}), null);
        }
    }

    public final void start() {
        this.started = true;
        Context context = getContext();
        // With no context, listeners get INIT_FAILURE and no receiver is registered.
        if (context == null) {
            onResult(InitStatus.INIT_FAILURE, null);
            return;
        }
        if (this.receiver == null) {
            if (isReady()) {
                try {
                    this.receiver = new ConnectivityReceiver();
                    ConnectivityReceiver connectivityReceiver = this.receiver;
                    // The registered flag is checked and set under the receiver's monitor, so
                    // registerReceiver runs at most once for this receiver; registration errors
                    // are ignored.
                    synchronized (connectivityReceiver) {
                        if (!connectivityReceiver.registered) {
                            connectivityReceiver.registered = true;
                            context.registerReceiver(connectivityReceiver, ConnectivityReceiver.connectivityFilter);
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        if (isReady()) {
            SessionConfig currentConfig = this.config;
        }
        onResult(InitStatus.INIT_SUCCESS, null);
    }

    public void reportError(String message, String details) {
        if (!isReady()) {
            return;
        }
        queueEvent(new ErrorEvent(message, details), true);
        hasPendingEvents();
    }

    /**
     * Returns false only when not ready. It returns true even if buffering threw, because that
     * failure is reported as another event unless the event was itself an error report.
     */
    public boolean queueEvent(Event event, boolean autoSend) {
        if (!isReady()) {
            return false;
        }
        try {
            this.eventBuffer.bufferEvent(event);
            // Listeners get EVENT_QUEUED, with the event as data, right after it enters the
            // buffer.
            onResult(InitStatus.EVENT_QUEUED, event);
            if (!this.flushInProgress) {
                try {
                    boolean triggersDeviceInfo = true;
                    // Network events, and track events whose type ordinal is 9 or 13, never start
                    // the device-info burst.
                    if (event instanceof NetworkEvent) {
                        triggersDeviceInfo = false;
                    } else if (event instanceof TrackEvent) {
                        switch (((TrackEvent) event).trackType.ordinal()) {
                            case 9:
                            case 13:
                                triggersDeviceInfo = false;
                                break;
                        }
                    }
                    if (triggersDeviceInfo) {
                        sendDeviceInfo();
                    }
                } catch (Exception e) {
                    reportError("Failed to check for shouldTriggerAppActiveEventsForEventType ", e.getMessage());
                }
            }
        } catch (Exception e2) {
            // A buffering error is reported as a new event, except when the failed event was
            // itself an ErrorEvent, so a failing buffer cannot make reportError and queueEvent
            // call each other without end.
            if (!(event instanceof ErrorEvent)) {
                reportError(String.format("Failed to queue event, got ex: %s", new Object[]{e2.getMessage()}), null);
            }
        }
        if (autoSend) {
            boolean shouldSetAlarm = false;
            if (this.config != null) {
                boolean isSending;
                synchronized (this) {
                    isSending = this.sending;
                }
                // A delayed flush is wanted only when none is pending and the SendGate refuses
                // sending right now; when the gate allows sending, nothing is scheduled here.
                if (!isSending) {
                    SendGate.getInstance();
                    if (SendGate.instance.canSend()) {
                        shouldSetAlarm = false;
                    } else {
                        shouldSetAlarm = true;
                    }
                }
            }
            if (shouldSetAlarm && isReady()) {
                try {
                    Context context = getContext();
                    EventsBuffer buffer = this.eventBuffer;
                    // Nothing is scheduled for an empty buffer or a missing context.
                    if (buffer.queue != null && buffer.size() > 0 && context != null) {
                        setSending(true);
                        // Flush the buffer after a 10 second delay
                        long alarm10sec = SystemClock.uptimeMillis() + 10000;
                        // postAtTime measures the delay on the uptimeMillis clock, which does not
                        // advance in deep sleep.
                        handler.postAtTime(new BufferFlushTask(this), alarm10sec);
                    }
                } catch (Throwable th) {
                    // If scheduling fails, the error is reported, the flag is cleared and the
                    // buffer is sent at once instead.
                    th.getMessage();
                    reportError("Failed to setAlarm (queue sending buffer). Triggered buffer transmitting", th.getMessage());
                    setSending(false);
                    hasPendingEvents();
                }
            }
        }
        return true;
    }

    public final void sendDeviceInfo() {
        Context context = getContext();
        if (context != null && !this.flushInProgress) {
            // The flag is set before any collection, so events submitted during the burst reach
            // queueEvent on the executor without starting the burst again.
            this.flushInProgress = true;

            ExecutorService executorService = DeviceInfoCollector.executor;
            ClientController clientController = ClientController.instance;
            clientController.submitEvent(DeviceInfoCollector.collectAppInfo(context));

            SensorsEvent sensors = new SensorsEvent();
            // If sensor collection fails, the error is reported, but the SensorsEvent is still
            // submitted with whatever fields were set.
            try {
                sensors.cameraInfo = DeviceUtils.collectCameraInfo(context);
                sensors.sensors = DeviceUtils.collectSensors(context);
            } catch (Throwable th) {
                ClientController.instance.reportError("VexloHelper => Failed generating app/sensors: " + th);
            }
            clientController.submitEvent(sensors);

            DeviceInfoCollector.collectNetworkInfo(context);

            try {
                DeviceInfoCollector.executor.execute(new StartupTask(context));
            } catch (Throwable th2) {
            }

            try {
                DeviceInfoCollector.executor.execute(new DeviceInfoTask(context));
            } catch (Throwable th3) {
            }

            DeviceInfoCollector.startCollection(context);
        }
    }

    public boolean hasValidConfig() {
        SessionConfig currentConfig = getConfig();
        if (currentConfig == null) {
            return false;
        }
        String appKey = currentConfig.appKey;
        // Both appKey and appSecret must be non-null and non-empty; for example, a key that is set
        // with an empty secret returns false.
        boolean hasKey = (appKey == null || "".equals(appKey)) ? false : true;
        String appSecret = currentConfig.appSecret;
        if (appSecret == null || "".equals(appSecret)) {
            return false;
        }
        return hasKey;
    }

    @Override
    public void onResult(InitStatus init, Object data) {
        List<ResultCallback> list = this.listeners;
        if (list != null) {
            if (list.size() != 0) {
                // The try wraps the whole loop, so an exception from one listener skips all later
                // listeners.
                try {
                    for (ResultCallback rc : this.listeners) {
                        rc.onResult(init, data);
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
            }
        }
    }

    public boolean hasPendingEvents() {
        EventsBuffer buffer = this.eventBuffer;
        // Starts sendAllBuffered and returns its result, or returns false when there is no buffer.
        return buffer != null && buffer.sendAllBuffered();
    }

    public synchronized SessionConfig getConfig() {
        return this.config;
    }

    public final Context getContext() {
        WeakReference<Context> weakReference = this.contextRef;
        Context context = null;
        if (weakReference != null) {
            // Null when no context was set or its referent has been garbage collected.
            if (weakReference.get() != null) {
                context = (Context) this.contextRef.get();
            }
        }
        return context;
    }

    public boolean isReady() {
        return checkReady(false, false);
    }

    public synchronized boolean checkReady(boolean withStartUp, boolean bufferOutside) {
        boolean ok = true;

        if (this.config == null) {
            ok = false;
        }
        if (getContext() == null) {
            ok = false;
        }
        if (this.initTime < 0) {
            ok = false;
        }
        if (this.eventBuffer == null) {
            ok = false;
        }
        if (this.propFetcher == null) {
            ok = false;
        }

        // The nested call from start finds started already true, so start is not entered twice;
        // the monitor is reentrant, so the nested synchronized call does not block.
        if (ok && !this.started) {
            start();
        }

        return ok;
    }

    public boolean submitEvent(Event event) {
        // Same as queueEvent with autoSend on.
        return queueEvent(event, true);
    }

    public synchronized void setSending(boolean sending) {
        this.sending = sending;
    }

    public final synchronized void initHelpers(Context context) {
        // Sets only the context reference and Tracker; buffer, handler and initTime stay unset, so
        // isReady stays false when handleLifecycle calls this on a fresh client.
        this.contextRef = new WeakReference<>(context);
        this.propFetcher = new Tracker();
    }
}
