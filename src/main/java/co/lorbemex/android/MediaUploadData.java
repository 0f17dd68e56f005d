/*
 * Describes a chat attachment as a file upload, with a file, a generated file name, a MIME type
 * and a type.
 */
package co.lorbemex.android;

import java.io.File;
import java.util.Locale;

/**
 * Internal Use Only
 */
public class MediaUploadData {

    public String fileName;
    public String type;
    public String title;
    public String description;
    public String mimeType;
    public File file;

    /**
     * The attachment's own filename is replaced in both branches. For localId 7, a video becomes
     * "videos_7.mp4" with video/mp4, and anything else becomes "photos_7.jpg" with image/jpeg.
     * Locale.US keeps the digits ASCII, type is always "file", and title and description stay
     * null.
     */
    public static MediaUploadData fromChatMedia(Attachment attachment) {

        MediaUploadData mediaUploadData = new MediaUploadData();

        mediaUploadData.file = attachment.getFile();
        mediaUploadData.fileName = attachment.filename;

        if (Attachment.AttachmentType.Video == attachment.type) {
            mediaUploadData.mimeType = "video/mp4";
            mediaUploadData.fileName = String.format(Locale.US, "videos_%d.mp4", attachment.localId);
            mediaUploadData.type = "file";

        } else {
            mediaUploadData.mimeType = "image/jpeg";
            mediaUploadData.fileName = String.format(Locale.US, "photos_%d.jpg", attachment.localId);
            mediaUploadData.type = "file";
        }

        return mediaUploadData;
    }
}
