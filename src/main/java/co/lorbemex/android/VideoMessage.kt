/*
 * Chat event for a video attachment whose sid is a JSON string built from the type, the local id
 * and the media id.
 */
package co.lorbemex.android

import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class VideoMessage : MediaFileEvent {

  constructor(uid: Int, timestamp: Date?, mediaFile: Attachment?) : super(uid, timestamp, mediaFile)

  constructor(uid: Int, id: String?, timestamp: Date?, mediaFile: Attachment?, sdkTimestamp: Long)
      : super(uid, id, timestamp, mediaFile, sdkTimestamp)

  override fun getSid(): String {
    val builder = JSONObject()
    // If a JSONException is thrown it is logged, and the fields added so far are still returned,
    // so the sid can be partial.
    try {
      builder.put("type", "video")
      builder.put("local_id", localId)
      builder.put("media_id", mediaFile.mediaId)
    } catch (e: JSONException) {
      Logger.error(e, "failed to convert agent message to json")
    }
    return builder.toString()
  }

  companion object
}
