package co.lorbemex.android;

import java.util.Map;

/** How a file is uploaded to storage: the form fields sent with it ("key" names the file there). */
public class UploadParams {
    @JsonField("fields")
    public Map<String, String> fields;
}
