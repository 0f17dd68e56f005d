package fraud.report;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.Event;

/**
 * User action event sent as app/track, keyed by its TrackType.
 */
public class TrackEvent implements Event {
    public long timestamp = -1L;
    public String trackInfo = null;
    public TrackType trackType;

    public TrackEvent(TrackType trackType) {
        timestamp = System.currentTimeMillis();
        this.trackType = trackType;
    }

    /**
     * The timestamp is taken at construction in both constructors.
     */
    public TrackEvent(TrackType trackType, String trackInfo) {
        timestamp = System.currentTimeMillis();
        this.trackType = trackType;
        this.trackInfo = trackInfo;
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "app/track");
            object.put("data", toDataJson());
        } catch (JSONException e) {
            TrackEvent.class.toString();
        }
        return object;
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject object = new JSONObject();
        try {
            String info = this.trackInfo;
            // The trackInfo key appears only when info was given.
            if (info != null) {
                object.put("trackInfo", info);
            }
            object.put("trackType", trackType);
            if (trackType == TrackType.ACCOUNT_ID_ADDED) {
                // The id list is read when this is serialized, not when the event is built, so it
                // includes ids added in between.
                object.put("unique_ids", AccountIds.getAllIds());
            }
        } catch (Exception e) {
        }
        return object;
    }

    @Override
    public String getEventType() {
        return "app/track";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
