/*
 * Persists the photos chosen for a photo smart action in a JSON cache file. Deleting the file also
 * removes the listed camera media.
 */
package co.lorbemex.android

internal class PhotoAttachments : PersistableModel() {
  override fun createDefault() = SmartActionType.PHOTO
  override fun getFileName() = "attachPhotosCache.json"
  @JsonField("images")
  var images: MutableList<MediaFile> = mutableListOf()

  // Restores the images from the cache file, or starts with an empty list
  override fun onDelete() {
    images = loadFromFile(PhotoAttachments::class.java)?.images ?: mutableListOf()
  }

  override fun deleteFile() {
    super.deleteFile()
    deleteCameraMedia(images)
  }

  fun addSelectedMedia(selectedMedia: List<Attachment>) {
    selectedMedia.forEach {
      // Removing any entry with the same filename first keeps each file listed once, moved to the
      // end.
      images.removeAll { image ->
        image.file == it.filename
      }
      images.add(MediaFile().apply { file = it.filename })
    }
    // Completed holds only while at least one photo is listed.
    completed = images.isNotEmpty()
  }
}
