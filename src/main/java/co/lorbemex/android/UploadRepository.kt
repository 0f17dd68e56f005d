package co.lorbemex.android

/**
 * The files the user picked to send in this support session, in the order picked, with how far
 * each upload got.
 */
class UploadRepository {
    private val attachments = ArrayList<Attachment>()
    private var nextLocalId = 1

    @Synchronized
    fun add(attachment: Attachment) {
        attachment.localId = nextLocalId++
        attachments.add(attachment)
    }

    @Synchronized
    fun remove(attachment: Attachment) {
        attachments.remove(attachment)
    }

    @Synchronized
    fun getAttachments(status: Attachment.AttachmentStatus): List<Attachment> = attachments.filter { it.status == status }

    @Synchronized
    fun getMedia(status: Attachment.AttachmentStatus, type: Attachment.AttachmentType): List<Attachment> =
        attachments.filter { it.status == status && it.type == type }

    @Synchronized
    fun getAll(): List<Attachment> = ArrayList(attachments)

    @Synchronized
    fun removeAttachments(status: Attachment.AttachmentStatus) {
        attachments.removeAll { it.status == status }
    }

    /** Puts every attachment of that status back to be picked again (Selected) or sent (Pending). */
    @Synchronized
    fun updateStatus(status: Attachment.AttachmentStatus) {
        attachments.filter { it.status == status }.forEach { it.status = Attachment.AttachmentStatus.Selected }
    }

    /** The upload of the attachment failed. */
    @Synchronized
    fun markFailed(attachment: Attachment) {
        attachment.status = Attachment.AttachmentStatus.Failed
    }

    /** The backend keeps the attachment under [mediaId]. */
    @Synchronized
    fun markUploaded(attachment: Attachment, mediaId: String?) {
        attachment.status = Attachment.AttachmentStatus.Uploaded
        attachment.mediaId = mediaId?.toIntOrNull() ?: 0
    }

    @Synchronized
    fun findByMediaId(mediaId: Int?): Attachment? = attachments.firstOrNull { it.mediaId == mediaId }
}
