package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** A text the end user writes into the chat; what is sent for it is its JSON payload (type "text"). */
public class EndUserTextMessage extends BaseChatMessage {
    public final String content;

    public EndUserTextMessage(int localId, String sid, Date timestamp, String content, long cursor) {
        super(localId, sid, timestamp, cursor);
        this.content = content;
    }

    @Override
    public String getSid() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "text").put("local_id", localId).put("content", content);
        } catch (JSONException e) {
            Logger.error(e, "failed to convert the message to json");
        }
        return json.toString();
    }
}
