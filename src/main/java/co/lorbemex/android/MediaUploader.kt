package co.lorbemex.android

import android.util.Base64

/**
 * Sends the picked photos or videos of the session to its conversation
 * (`POST {chats|calls}/{id}/{photos|videos}`), and tells its listener when each is done.
 */
class MediaUploader(private val apiManager: ApiManager, @JvmField val store: UploadRepository) {

    /** Told when uploads end: the attachments that reached the conversation, then those that failed. */
    fun interface UploadListener {
        fun onUploadFinished(uploaded: Array<Attachment>, failed: Array<Attachment>)
    }

    @JvmField
    var listener: UploadListener? = null

    class MediaBody {
        @JvmField @JsonField("file_name") var fileName: String? = null
        @JvmField @JsonField("content") var content: String? = null
    }

    fun upload(conversation: CallRef, type: Attachment.AttachmentType) {
        val mediaPath = if (type == Attachment.AttachmentType.Video) "videos" else "photos"
        val pending = store.getAll().filter {
            it.type == type && (it.status == Attachment.AttachmentStatus.Selected || it.status == Attachment.AttachmentStatus.Pending)
        }
        for (attachment in pending) {
            val file = attachment.getFile() ?: continue
            attachment.status = Attachment.AttachmentStatus.Uploading
            val body = MediaBody().apply {
                fileName = file.name
                content = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            }
            apiManager.send(HttpMethod.Post, "${conversation.getSid()}/${conversation.id}/$mediaPath", body,
                UploadResult::class.java, ApiCallback(SelectionTaskCallback(this, attachment)))
        }
    }
}

/** The backend's answer to an uploaded photo or video: the id it keeps the file under. */
class UploadResult {
    @JvmField @JsonField("id") var id: String? = null
}
