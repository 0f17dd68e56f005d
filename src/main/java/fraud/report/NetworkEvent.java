package fraud.report;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.SanitizableEvent;

/**
 * Network state sent as app/network; its sanitized form drops nothing.
 */
public class NetworkEvent implements SanitizableEvent {
    public String currentNetworkType;
    public String currentSsid;
    public String proxy;
    public String isMetered;
    public JSONObject interfaces;
    public long timestamp = -1L;

    /**
     * Unlike the other events, the timestamp comes from the caller rather than the clock.
     */
    public NetworkEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject toSanitizedJson() {
        // Each call builds a new object equal to the full data.
        return toDataJson();
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "app/network");
            object.put("data", toDataJson());
        } catch (JSONException e) {
            NetworkEvent.class.toString();
        }
        return object;
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("currentNetworkType", currentNetworkType);
            // The key spelling currentSSID differs from the field name.
            object.put("currentSSID", currentSsid);
            object.put("isMetered", isMetered);
            object.put("proxy", proxy);
            object.put("interfaces", interfaces);
        } catch (Exception e) {
        }
        return object;
    }

    @Override
    public String getEventType() {
        return "app/network";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
