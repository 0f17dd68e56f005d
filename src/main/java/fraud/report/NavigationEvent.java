package fraud.report;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.Event;

/**
 * Page view event. Its full type is nav/ followed by navType.
 */
public class NavigationEvent implements Event {
    public String pageTitle;
    public String pageId;
    public String pageCategory;
    public String other;
    public String navType = null;
    public long timestamp = -1L;

    public NavigationEvent() {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            // A navType of null yields the type nav/null.
            object.put("type", "nav/" + navType);
            object.put("data", toDataJson());
        } catch (JSONException e) {
            NavigationEvent.class.toString();
        }
        return object;
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageTitle", pageTitle);
            // pageCategory is a plain string here, not the PageCategory enum.
            object.put("pageID", pageId);
            object.put("pageCategory", pageCategory);
            object.put("other", other);
        } catch (Exception e) {
        }
        return object;
    }

    @Override
    public String getEventType() {
        // Returns only the prefix; the navType suffix appears only in toEventJson.
        return "nav/";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
