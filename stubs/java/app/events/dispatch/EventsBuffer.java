/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.events.dispatch;

import app.client.core.EventClient;
import app.sdk.net.Tracker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sdk.event.Event;

/** The events waiting to be sent; a flush sends them all in one batch to the data endpoint. */
public final class EventsBuffer {
    public final List<Event> queue = new ArrayList<>();

    public synchronized void bufferEvent(Event event) {
        queue.add(event);
    }

    public synchronized int size() {
        return queue.size();
    }

    /** Sends everything buffered; false when there was nothing to send or the batch was not handed on. */
    public boolean sendAllBuffered() {
        List<Event> batch;
        synchronized (this) {
            if (queue.isEmpty()) {
                return false;
            }
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        Tracker tracker = EventClient.instance.propFetcher;
        if (tracker == null) {
            synchronized (this) {
                queue.addAll(0, batch);
            }
            return false;
        }
        try {
            JSONArray events = new JSONArray();
            for (Event event : batch) {
                events.put(tracker.fillDefaults(event));
            }
            JSONObject payload = new JSONObject().put("events", events);
            return tracker.sendEncrypted("events", tracker.buildUrl(Tracker.RequestType.DATA), payload);
        } catch (Exception e) {
            synchronized (this) {
                queue.addAll(0, batch);
            }
            return false;
        }
    }
}
