/*
 * An EventBus.SdkHandler built on a given Looper whose handle step reports EventBus.currentStatus
 * to the listener, skipping a null one; the status is read when handle runs, not when the handler
 * is built.
 */
package mc.sdk.core;

import android.os.Looper;

public final class MainLooperHandler extends EventBus.SdkHandler {
    public MainLooperHandler(Looper looper, EventBus.StatusListener listeners) {
        super(looper, listeners);
    }

    @Override
    public void handle(EventBus.StatusListener statusListener) {
        if(statusListener !=null) {
            statusListener.onStatusChanged(EventBus.currentStatus);
        }
    }
}
