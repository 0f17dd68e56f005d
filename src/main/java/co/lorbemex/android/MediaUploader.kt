package co.lorbemex.android

import android.util.Base64

/**
 * Sends the picked photos or videos of the session to its conversation
 * (`POST {chats|calls}/{id}/{photos|videos}`), and tells its listener when each is done.
 */
class MediaUploader(private val apiManager: ApiManager, private val uploadRepository: UploadRepository) {

    fun interface Listener {
        fun onUploaded(attachment: Attachment, success: Boolean)
    }

    var listener: Listener? = null

    class MediaBody {
        @JvmField @JsonField("file_name") var fileName: String? = null
        @JvmField @JsonField("content") var content: String? = null
    }

    class Uploaded {
        @JvmField @JsonField("id") var id: Int = 0
    }

    fun upload(conversation: CallRef, type: Attachment.AttachmentType) {
        val mediaPath = if (type == Attachment.AttachmentType.Video) "videos" else "photos"
        val pending = uploadRepository.getAll().filter {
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
                Uploaded::class.java, object : ApiCallback<Uploaded> {
                    override fun onResponse(request: HttpRequest, response: HttpResponse<Uploaded>) {
                        val ok = response.statusCode < 400
                        attachment.status = if (ok) Attachment.AttachmentStatus.Uploaded else Attachment.AttachmentStatus.Failed
                        attachment.mediaId = response.body?.id ?: 0
                        listener?.onUploaded(attachment, ok)
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        attachment.status = Attachment.AttachmentStatus.Failed
                        listener?.onUploaded(attachment, false)
                    }
                })
        }
    }
}
