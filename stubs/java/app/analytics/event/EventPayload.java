/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package app.analytics.event;

import org.json.JSONObject;

/** What an analytics event carries. */
public class EventPayload {
    public final JSONObject data;

    public EventPayload(JSONObject data) {
        this.data = data;
    }
}
