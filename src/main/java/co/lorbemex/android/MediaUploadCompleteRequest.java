package co.lorbemex.android;

/** Tells a conversation that a video is uploaded to storage, by its path there. */
public class MediaUploadCompleteRequest {
    @JsonField("video")
    public Media video;

    public static class Media {
        @JsonField("path")
        public String path;
    }
}
