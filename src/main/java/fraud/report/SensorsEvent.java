package fraud.report;

import app.client.core.EventClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.SanitizableEvent;

/**
 * Sensor and camera details, sent as app/sensors.
 */
public class SensorsEvent implements SanitizableEvent {
    public JSONArray sensors;
    public JSONArray cameraInfo;
    public long timestamp = -1L;

    public SensorsEvent() {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public JSONObject toDataJson() {
        // Null arrays leave their keys out of the result.
        JSONObject object = new JSONObject();
        try {
            object.put("sensors", sensors);
            object.put("cameraInfo", cameraInfo);
        } catch (Exception e) {
            // The failure is reported, and the partial object is still returned.
            EventClient.instance.reportError("Failed generating app/sensors: " + e, null);
        }
        return object;
    }

    @Override
    public JSONObject toSanitizedJson() {
        // The sanitized form keeps only cameraInfo. If sensors was null it was never added, and
        // the removal does nothing.
        JSONObject object = toDataJson();
        object.remove("sensors");
        return object;
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "app/sensors");
            object.put("data", toDataJson());
        } catch (JSONException e) {
            SensorsEvent.class.toString();
        }
        return object;
    }

    @Override
    public String getEventType() {
        return "app/sensors";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
