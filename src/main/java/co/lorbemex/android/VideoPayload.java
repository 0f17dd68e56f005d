package co.lorbemex.android;

/** A video in a chat event: its file name and where to fetch it. */
public class VideoPayload {
    public String fileName;
    public String url;
}
