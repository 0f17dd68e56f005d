/* Stand-in for the inbox message of the Marketing Cloud push SDK 6.3.4 (no registry serves the SDK); the tree holds
 * its readable value classes (InboxMessageBase, JsonInboxMessage, MessageMediaImpl). Only the members those call. */
package inbox.message;

import java.util.Date;
import java.util.Map;

import mc.sdk.core.Logger2;

import org.json.JSONObject;

/** One message of the marketing inbox. */
public abstract class InboxMessage {
    public static final String TAG = Logger2.tag("InboxMessage");

    /** An image or other media attached to the message. */
    public abstract static class MessageMedia {
        public abstract String getUrl();

        public abstract String getAltText();
    }

    /** The creator the SDK keeps beside each message type; it holds no state. */
    public static class MessageCreator {
    }

    public abstract String getRequestId();
    public abstract String getMessageHash();
    public abstract String getSubject();
    public abstract Map<String, String> getCustomKeys();
    public abstract String getCustom();
    public abstract String getTitle();
    public abstract String getAlert();
    public abstract String getSound();
    public abstract MessageMedia getMedia();
    public abstract String getId();
    public abstract Date getStartDateUtc();
    public abstract Date getEndDateUtc();
    public abstract Date getSendDateUtc();
    public abstract int getMessageType();
    public abstract int getContentType();
    public abstract String getUrl();
    public abstract int getViewCount();

    public abstract JSONObject toJson();
}
