package co.lorbemex.android

import android.util.Base64

/**
 * Sends an e-mail to support (`POST emails`), then each attachment to it
 * (`POST emails/{id}/attachments`). The answer is the e-mail's id, or an error when any part failed.
 */
class EmailUseCase(private val serviceLocator: ServiceLocator?) : UseCase() {

    class Request(
        @JvmField val menuId: Int,
        /** The support address of the menu's e-mail channel. */
        @JvmField val to: String?,
        @JvmField val name: String,
        @JvmField val email: String,
        @JvmField val message: String,
        @JvmField val language: String?,
        @JvmField val attachments: List<Attachment>
    ) : UseCase.RequestValues

    class Response(@JvmField val emailId: Int) : UseCase.ResponseValue

    class EmailBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("to") var to: String? = null
        @JvmField @JsonField("name") var name: String? = null
        @JvmField @JsonField("email") var email: String? = null
        @JvmField @JsonField("message") var message: String? = null
        @JvmField @JsonField("lang") var language: String? = null
    }

    class AttachmentBody {
        @JvmField @JsonField("file_name") var fileName: String? = null
        @JvmField @JsonField("media_type") var mediaType: String? = null
        @JvmField @JsonField("content") var content: String? = null
    }

    class Created {
        @JvmField @JsonField("id") var id: Int = 0
    }

    override fun execute(requestValues: UseCase.RequestValues?) {
        val request = requestValues as Request
        val callback = callback
        val apiManager = serviceLocator?.apiManager ?: run {
            callback.onError()
            return
        }
        val body = EmailBody().apply {
            menuId = request.menuId
            to = request.to
            name = request.name
            email = request.email
            message = request.message
            language = request.language
        }
        apiManager.send(HttpMethod.Post, "emails", body, Created::class.java, object : ApiCallback<Created> {
            override fun onResponse(httpRequest: HttpRequest, response: HttpResponse<Created>) {
                val emailId = response.body?.id ?: 0
                if (emailId == 0) {
                    callback.onError()
                    return
                }
                sendAttachments(apiManager, emailId, request.attachments, 0, callback)
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                callback.onError()
            }
        })
    }

    private fun sendAttachments(apiManager: ApiManager, emailId: Int, attachments: List<Attachment>, index: Int,
                                callback: UseCase.UseCaseCallback<Any?>) {
        if (index >= attachments.size) {
            callback.onSuccess(Response(emailId))
            return
        }
        val attachment = attachments[index]
        val file = attachment.getFile()
        if (file == null || !file.exists()) {
            sendAttachments(apiManager, emailId, attachments, index + 1, callback)
            return
        }
        attachment.status = Attachment.AttachmentStatus.Uploading
        val body = AttachmentBody().apply {
            fileName = file.name
            mediaType = attachment.type.name.lowercase()
            content = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }
        apiManager.send(HttpMethod.Post, "emails/$emailId/attachments", body, Created::class.java,
            object : ApiCallback<Created> {
                override fun onResponse(httpRequest: HttpRequest, response: HttpResponse<Created>) {
                    if (response.statusCode >= 400) {
                        attachment.status = Attachment.AttachmentStatus.Failed
                        callback.onError()
                        return
                    }
                    attachment.mediaId = response.body?.id ?: 0
                    attachment.status = Attachment.AttachmentStatus.Uploaded
                    sendAttachments(apiManager, emailId, attachments, index + 1, callback)
                }

                override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                    attachment.status = Attachment.AttachmentStatus.Failed
                    callback.onError()
                }
            })
    }
}
