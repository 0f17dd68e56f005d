/*
 * Shows the video picked for a smart action and finishes it. start shows the thumbnail of the
 * first selected video, or else the first pending one, from the upload store, and hides the video
 * area when there are none. finish clears the ongoing smart action, can hand the selected videos
 * to the uploader, drops the store's video entries and broadcasts a media-state change. Every view
 * call is guarded by view.isReady.
 */
package co.lorbemex.android;

import android.content.Context;

import co.lorbemex.android.Attachment.AttachmentStatus;
import co.lorbemex.android.Attachment.AttachmentType;
import co.lorbemex.android.data.LocalRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SmartActionMediaPresenter implements BasePresenter {

  public final Context context;
  public final LocalRepository localRepository;
  public final MediaView view;
  public final UploadRepository mediaStore;
  public final VideoAttachments uploader;
  /**
   * The first entry of the list built in start; selected videos are listed before pending ones, so
   * a selected video wins.
   */
  public Attachment selectedMedia;

  public SmartActionMediaPresenter(Context context, LocalRepository localRepository,
                                   UploadRepository mediaStore, VideoAttachments uploader, MediaView view) {
    this.context = context.getApplicationContext();
    this.localRepository = localRepository;
    this.view = UjetUtils.checkNotNull(view);
    this.mediaStore = mediaStore;
    this.uploader = uploader;
  }

  @Override
  public void start() {
    ArrayList<Attachment> medias = new ArrayList<>();
    medias.addAll(getSelectedVideos());
    // Without a store, both sources give empty lists and the video is hidden.
    medias.addAll(mediaStore != null ? mediaStore.getMedia(AttachmentStatus.Pending, AttachmentType.Video) : new ArrayList<Attachment>());

    if (medias.isEmpty()) {
      if (view.isReady()) {
        view.hideVideo();
      }
      return;
    }

    selectedMedia = medias.get(0);
    if (view.isReady()) {
      view.showThumbnail(selectedMedia.thumbnailFilename);
    }
  }

  /**
   * When upload is true, the selected videos are passed to the uploader before removeVideoMedia
   * clears them from the store, so this order matters. On that path the media-state broadcast is
   * sent twice, once inside removeVideoMedia.
   */
  public void finish(boolean upload) {
    localRepository.clearOngoingSmartAction();
    if (upload) {
      uploader.addSelectedMedia(getSelectedVideos());
    }
    removeVideoMedia();
    if (upload) {
      UjetUtils.broadcastMediaStateUpdate(context);
    }
    if (view.isReady()) {
      view.hideVideo();
    }
  }

  /**
   * Removes video entries of any status, not only selected ones. It broadcasts the media-state
   * change even when there is no store.
   */
  public final void removeVideoMedia() {
    if (mediaStore != null) {
      AttachmentType videoType = AttachmentType.Video;
      // The store is kept in memory: the loop walks a copy of its list, iterator.remove keeps the
      // copy in step with remove.
      // Drop every video from the store
      Iterator<Attachment> iterator = mediaStore.getAll().iterator();
      while (iterator.hasNext()) {
        Attachment media = iterator.next();
        if (media.type.equals(videoType)) {
          mediaStore.remove(media);
          iterator.remove();
        }
      }
    }

    UjetUtils.broadcastMediaStateUpdate(context);
  }

  /**
   * Returns a new empty list when there is no store, so callers can add it without a null check.
   */
  public final List<Attachment> getSelectedVideos() {
    if (mediaStore != null) {
      return mediaStore.getMedia(AttachmentStatus.Selected, AttachmentType.Video);
    }
    return new ArrayList<>();
  }
}
