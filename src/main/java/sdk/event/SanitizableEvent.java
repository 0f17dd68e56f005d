package sdk.event;

import org.json.JSONObject;

/**
 * An event that can be sanitized
 */
public interface SanitizableEvent extends Event {
    /**
     * @return the event in the correct sanitized format
     */
    JSONObject toSanitizedJson();
}
