/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the registered modules and the events dispatched to them; events wait until start. */
public final class EventHub {
    private final List<Object> modules = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private boolean started;

    synchronized void register(Object module) {
        modules.add(module);
        Log.debug("EventHub", "Registered %s", module.getClass().getSimpleName());
    }

    synchronized void start() {
        started = true;
        Log.debug("EventHub", "Started with %d modules, %d events waiting", modules.size(), events.size());
    }

    public synchronized void dispatch(Event event) {
        events.add(event);
        if (started) {
            Log.debug("EventHub", "Dispatched %s", event);
        }
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized List<Object> getModules() {
        return Collections.unmodifiableList(new ArrayList<>(modules));
    }
}
