package co.lorbemex.android

/** A file a smart action keeps in its cache: its path, and whether the app's camera made it. */
class MediaFile {
    @JvmField @JsonField("file") var file: String? = null
    @JvmField @JsonField("from_camera") var fromCamera: Boolean? = null
}
