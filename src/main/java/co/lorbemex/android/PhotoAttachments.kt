package co.lorbemex.android

internal class PhotoAttachments : PersistableModel() {
  override var mediaType = SmartActionType.PHOTO
  override var cacheFileName = "attachPhotosCache.json"
  @JsonField("images")
  var images: MutableList<CachedMedia> = mutableListOf()

  // Restores the images from the cache file, or starts with an empty list
  override fun onDelete() {
    images = loadFromFile(PhotoAttachments::class.java)?.images ?: mutableListOf()
  }

  override fun deleteFile() {
    super.deleteFile()
    deleteLocalFiles(images)
  }

  fun addSelectedMedia(selectedMedia: List<Attachment>) {
    selectedMedia.forEach {
      images.removeAll { image ->
        image.file == it.filename
      }
    }
    completed = images.isNotEmpty()
  }
}
