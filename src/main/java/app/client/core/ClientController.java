/*
 * Serves as the client's public entry point. Each call first checks the lifecycle state, then
 * passes its work to the controller's executor. Most tasks check again that the state is ACTIVE
 * before they touch the EventClient singleton, so work queued while STARTING is dropped if the
 * client is not active by the time it runs. DESTROYED, ERROR and INVALID_CONF count as terminated
 * and make calls return at once. Activity events also switch the SendGate override directly on the
 * calling thread.
 */
package app.client.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.events.dispatch.DeviceUtils;
import app.events.dispatch.SendGate;
import app.monitor.DeviceInfoCollector;
import app.monitor.ReferrerTask;
import fraud.report.ActivityState;
import fraud.report.InitStatus;
import fraud.report.ResultCallback;
import sdk.event.Event;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public class ClientController implements ResultCallback {
    public static final ClientController instance = new ClientController();
    public final ExecutorService executor = DeviceUtils.createExecutor();
    /**
     * Starts as STARTING, and InitTask moves it to ACTIVE, ERROR or DESTROYED; every read and
     * write in this class goes through stateLock.
     */
    public volatile ClientState state = ClientState.STARTING;
    public final ReentrantLock stateLock = new ReentrantLock();

    public enum ClientState {
        STARTING,
        ACTIVE,
        INVALID_CONF,
        ERROR,
        DESTROYED
    }

    @Override
    public void onResult(final InitStatus init, final Object data) {
        // Forwarded results skip the ACTIVE check, so callbacks posted while STARTING still reach
        // EventClient listeners; exceptions thrown there are swallowed.
        if (isTerminated() || EventClient.instance == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EventClient.instance.onResult(init, data);
                } catch (Throwable unused) {
                }
            }
        });
    }

    public void onActivityEvent(final ActivityState state, final Activity activity, final Bundle outState) {
        // The override is set for ordinal 1 and cleared for ordinal 3 before the terminated check,
        // so the gate changes even after the client has stopped.
        switch (state.ordinal()) {
            case 1:
                SendGate.getInstance();
                SendGate.instance.setOverride(true);
                break;
            case 3:
                SendGate.getInstance();
                SendGate.instance.setOverride(false);
                break;
            default:
                break;
        }

        if (isTerminated()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isActive(ClientController.this)) {
                    EventClient client = EventClient.instance;
                    Intent intent;
                    try {
                        if (activity != null) {
                            client.handleLifecycle(state, activity.getApplicationContext());
                        }
                        // Only a resumed activity goes on to read its intent, which is passed to a
                        // ReferrerTask on the device-info executor; if that executor rejects the
                        // task, the error is ignored.
                        if (!state.equals(ActivityState.ON_RESUMED)) {
                            return;
                        }
                        intent = activity.getIntent();
                        ExecutorService collectorExecutor = DeviceInfoCollector.executor;
                    } catch (Exception e) {
                        client.reportError(String.format("VexloClient::activityEvent(withActivity) -> got exception: %s",
                                e.getMessage()), null);
                        return;
                    }
                    try {
                        DeviceInfoCollector.executor.execute(new ReferrerTask(intent));
                    } catch (Throwable unused) {
                    }
                }
            }
        });
    }

    public static boolean isActive(ClientController controller) {
        return controller.getState() == ClientState.ACTIVE;
    }

    public final ClientState getState() {
        ClientState toRet;
        this.stateLock.lock();
        toRet = this.state;
        this.stateLock.unlock();
        return toRet;
    }

    public final boolean isTerminated() {
        // STARTING and ACTIVE are the only states that are not terminated.
        return getState() == ClientState.DESTROYED || getState() == ClientState.ERROR || getState() == ClientState.INVALID_CONF;
    }

    public void reportError(final String message) {
        if (isTerminated()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isActive(ClientController.this)) {
                    EventClient.instance.reportError(message, null);
                }
            }
        });
    }

    /**
     * Returns true once the task is scheduled, not once the event is buffered; the event is still
     * dropped if the client is not ACTIVE when the task runs.
     */
    public boolean submitEvent(final Event event) {
        if (isTerminated()) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isActive(ClientController.this)) {
                    EventClient.instance.submitEvent(event);
                }
            }
        });
        return true;
    }

    /**
     * autoSend is passed on to EventClient.queueEvent, where it decides whether a delayed flush
     * may be scheduled.
     */
    public boolean queueEvent(final Event event, final boolean autoSend) {
        if (isTerminated()) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isActive(ClientController.this)) {
                    EventClient.instance.queueEvent(event, autoSend);
                }
            }
        });
        return true;
    }


    public final void updateState(ClientState newState) {
        this.stateLock.lock();
        this.state = newState;
        this.stateLock.unlock();
    }

    /**
     * Same effect as updateState, as a static form; InitTask uses it to publish the result of
     * initialization.
     */
    public static void setState(ClientController controller, ClientState state) {
        controller.stateLock.lock();
        controller.state = state;
        controller.stateLock.unlock();
    }

}
