/*
 * Models an agent photo as a MediaFileEvent whose sid is built on each call as JSON from its local
 * id and media file id.
 */
package co.lorbemex.android

import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class AgentPhotoMessage : MediaFileEvent {

    constructor(id: Int, date: Date, attachment: Attachment) : super(id, date, attachment)

    constructor(id: Int,
                sid: String?,
                date: Date,
                attachment: Attachment,
                unread: Long)
            : super(id, sid, date, attachment, unread)

    override fun getSid(): String {
        return try {
            JSONObject()
                    .put("type", "photo")
                    .put("local_id", localId)
                    .put("media_id", mediaFile.mediaId)
        } catch (e: JSONException) {
            // The try expression's value, including this branch's result, is what toString turns
            // into the sid.
            Logger.error(e, "failed convert agent message to json")
        }.toString()
    }

    companion object

}
