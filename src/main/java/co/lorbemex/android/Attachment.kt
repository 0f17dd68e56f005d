package co.lorbemex.android

import java.io.File

/**
 * A file exchanged in a support session (a photo, video or document): the backend's media id once
 * uploaded, its kind, how far its upload got, the local file and the remote URL.
 */
class Attachment(
    @JvmField var mediaId: Int,
    @JvmField val type: AttachmentType,
    @JvmField var status: AttachmentStatus,
    @JvmField var filename: String?,
    @JvmField var url: String?
) {
    /** The id of the attachment on this device. */
    @JvmField
    var localId: Int = 0

    @JvmField
    var thumbnailFilename: String? = null

    /** The local file, or null while it exists only remotely. */
    fun getFile(): File? = filename?.let { File(it) }

    enum class AttachmentStatus {
        Selected, Pending, Uploading, Uploaded, Failed
    }

    enum class AttachmentType {
        Photo, Video, Audio, Doc, Excel, PDF, PPT, Generic
    }

    companion object {
        @JvmStatic
        fun create(
            mediaId: Int,
            type: AttachmentType,
            status: AttachmentStatus,
            filename: String?,
            url: String?
        ): Attachment = Attachment(mediaId, type, status, filename, url)
    }
}
