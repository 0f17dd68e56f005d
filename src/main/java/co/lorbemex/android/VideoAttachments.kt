/*
 * Persists the videos chosen for a video smart action in its own JSON cache file. Deleting the
 * file also removes the listed camera media.
 */
package co.lorbemex.android

internal class VideoAttachments : PersistableModel() {
  override fun createDefault() = SmartActionType.VIDEO
  override fun getFileName() = "attachVideosCache.json"
  @JsonField("videos")
  var videos: MutableList<MediaFile> = mutableListOf()

  // Restores the videos from the cache file, or starts with an empty list
  override fun onDelete() {
    videos = loadFromFile(VideoAttachments::class.java)?.videos ?: mutableListOf()
  }

  override fun deleteFile() {
    super.deleteFile()
    deleteCameraMedia(videos)
  }

  fun addSelectedMedia(selectedMedia: List<Attachment>) {
    selectedMedia.forEach {
      // Re-adding a known filename moves it to the end instead of duplicating it.
      videos.removeAll { image ->
        image.file == it.filename
      }
      videos.add(MediaFile().apply { file = it.filename })
    }
    // Completed holds only while at least one video is listed.
    completed = videos.isNotEmpty()
  }
}
