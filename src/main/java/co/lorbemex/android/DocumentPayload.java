package co.lorbemex.android;

/** A document in a chat event: its kind (an AttachmentType name), file name and where to fetch it. */
public class DocumentPayload {
    public String type;
    public String fileName;
    public String url;
}
