package co.lorbemex.android

internal class VideoAttachments : PersistableModel() {
  override var mediaType = SmartActionType.VIDEO
  override var cacheFileName = "attachVideosCache.json"
  @JsonField("videos")
  var videos: MutableList<CachedMedia> = mutableListOf()

  // Restores the videos from the cache file, or starts with an empty list
  override fun onDelete() {
    videos = loadFromFile(VideoAttachments::class.java)?.videos ?: mutableListOf()
  }

  override fun deleteFile() {
    super.deleteFile()
    deleteLocalFiles(videos)
  }

  fun addSelectedMedia(selectedMedia: List<Attachment>) {
    selectedMedia.forEach {
      videos.removeAll { image ->
        image.file == it.filename
      }
    }
    completed = videos.isNotEmpty()
  }
}
