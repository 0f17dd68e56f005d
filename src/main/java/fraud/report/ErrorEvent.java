package fraud.report;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.Event;

/**
 * Error report with type error. It has no sanitized form.
 */
public class ErrorEvent implements Event {
    public long timestamp = -1L;
    public String message;
    public String data;

    /**
     * The timestamp is taken from the clock at construction.
     */
    public ErrorEvent(String message, String data) {
        timestamp = System.currentTimeMillis();
        this.message = message;
        this.data = data;
    }

    @Override
    public JSONObject toDataJson() {
        // Failures are swallowed. A null message or data just leaves that key out.
        JSONObject object = new JSONObject();
        try {
            object.put("msg", message);
            object.put("data", data);
        } catch (Exception e) {
        }
        return object;
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "error");
            object.put("data", toDataJson());
        } catch (JSONException e) {
            ErrorEvent.class.toString();
        }
        return object;
    }

    @Override
    public String getEventType() {
        return "error";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
