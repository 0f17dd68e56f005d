package sdk.event;

import org.json.JSONObject;

/**
 *  An SDK event
 */
public interface Event {
    /**
     * @return the event in the correct format
     */
    public JSONObject toEventJson();

    /**
     * @return the `data` within the event
     */
    public JSONObject toDataJson();

    /**
     * @return the type of the event
     */
    public String getEventType();

    /**
     * @return the Unix time of the event
     */
    public long getTimestamp();
}
