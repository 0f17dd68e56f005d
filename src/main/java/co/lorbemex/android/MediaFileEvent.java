/*
 * Base for chat messages that carry a media attachment. Both constructors pass the id, time and,
 * in the second, sid and duration up to BaseChatMessage, then store the attachment after passing
 * it through UjetUtils.checkNotNull.
 */
package co.lorbemex.android;

import java.util.Date;

/**
 * Use subclass instead
 */
public abstract class MediaFileEvent extends BaseChatMessage {

  public final Attachment mediaFile;

  public MediaFileEvent(int id, Date timestamp, Attachment mediaFile) {
    super(id, timestamp);
    // The checked value comes back as Object, so it is cast back to Attachment.
    Object checkNotNull = UjetUtils.checkNotNull(mediaFile);
    this.mediaFile = (Attachment) checkNotNull;
  }

  public MediaFileEvent(int id, String sid, Date timestamp, Attachment mediaFile, long duration) {
    super(id, sid, timestamp, duration);
    Object checkNotNull = UjetUtils.checkNotNull(mediaFile);
    this.mediaFile = (Attachment) checkNotNull;
  }

}
