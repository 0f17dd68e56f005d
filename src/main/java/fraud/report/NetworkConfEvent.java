package fraud.report;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.SanitizableEvent;

/**
 * Wraps a JSON object built elsewhere. toDataJson and toSanitizedJson return the data field
 * itself, so edits to the result change the event.
 */
public class NetworkConfEvent implements SanitizableEvent {
    public JSONObject data;
    public long timestamp = -1L;

    public NetworkConfEvent() {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public JSONObject toSanitizedJson() {
        return data;
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "app/network_conf");
            // A null data field leaves the data key out.
            object.put("data", data);
        } catch (JSONException e) {
            NetworkConfEvent.class.toString();
        }
        return object;
    }

    @Override
    public JSONObject toDataJson() {
        return data;
    }

    @Override
    public String getEventType() {
        return "app/network_conf";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
