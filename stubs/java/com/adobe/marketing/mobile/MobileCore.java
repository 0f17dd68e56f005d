/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class MobileCore {
    /** The running core; null until an application is set. */
    public static volatile Core core;
    private static Application application;

    private MobileCore() {
    }

    /** Keeps the application and creates the core on first call. */
    public static synchronized void setApplication(Application app) {
        if (app == null) {
            Log.error("MobileCore", "setApplication failed - application is null");
            return;
        }
        application = app;
        if (core == null) {
            core = new Core(new EventHub());
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Core getCore() {
        return core;
    }

    /** Starts the event hub and hands the callback its start result. */
    public static void start(AdobeCallback<Object> callback) {
        Core current = core;
        if (current == null) {
            Log.error("MobileCore", "Failed to start (%s)", "Context must be set before calling SDK methods");
            return;
        }
        current.eventHub.start();
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        dispatch("Analytics Track", EventType.GENERIC_TRACK, "action", action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        dispatch("Analytics Track", EventType.GENERIC_TRACK, "state", state, contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        dispatch("LifecycleResume", EventType.GENERIC_LIFECYCLE, "action", "start", additionalContextData);
    }

    public static void lifecyclePause() {
        dispatch("LifecyclePause", EventType.GENERIC_LIFECYCLE, "action", "pause", null);
    }

    private static void dispatch(String name, EventType type, String key, String value, Map<String, String> contextData) {
        Core current = core;
        if (current == null) {
            Log.debug("MobileCore", "Dropped %s: context must be set before calling SDK methods", name);
            return;
        }
        EventData data = new EventData();
        data.putString(key, value);
        data.putStringMap("contextdata", contextData == null ? new HashMap<String, String>() : contextData);
        current.eventHub.dispatch(new Event.Builder(name, type, EventSource.REQUEST_CONTENT).setEventData(data).build());
    }
}
