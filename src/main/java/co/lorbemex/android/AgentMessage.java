/*
 * Media-file event whose getSid ignores the sid given to the constructor and instead returns a
 * JSON object string built from the attachment type, the local id and the media id.
 */
package co.lorbemex.android;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AgentMessage extends MediaFileEvent {

    public AgentMessage(int localId, String sid, Date timestamp, Attachment uploadMedia,
                        long sequence) {
        super(localId, sid, timestamp, uploadMedia, sequence);
    }

    @Override
    public String getSid() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", mediaFile.type);
            json.put("local_id", localId);
            json.put("media_id", mediaFile.mediaId);
        } catch (JSONException e) {
            Logger.error(e, "failed convert agent message to json");
        }
        String result = json.toString();
        return result;
    }

}
