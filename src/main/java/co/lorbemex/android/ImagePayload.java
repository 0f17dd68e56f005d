package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for an image with optional text and file name.
 */
public final class ImagePayload {
    /**
     * Text.
     */
    @JsonField("text")
    public final String text;

    /**
     * Name of the file.
     */
    @JsonField("file_name")
    public final String fileName;

    /**
     * Image URL link.
     */
    @JsonField("url")
    public final String url;

    /***
     * Image file object constructor.
     * @param text Text
     * @param fileName file name
     * @param url image URL
     */
    public ImagePayload(String text, String fileName, String url) {
        this.text = text;
        this.fileName = fileName;
        this.url = url;
    }

    public ImagePayload() {
        // The default url is "" while text and fileName stay null, so new ImagePayload() does not equal
        // new ImagePayload(null, null, null).
        this(null, null, "");
    }

    /**
     * Override default equals method.
     *
     * @param o the object for comparison
     * @return true if objects are equal, false - otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagePayload)) return false;
        ImagePayload image = (ImagePayload) o;
        // Null-aware comparison of all three fields.
        return Intrinsics.areEqual(this.text, image.text)
                && Intrinsics.areEqual(this.fileName, image.fileName)
                && Intrinsics.areEqual(this.url, image.url);
    }

    /**
     * Override default hashCode method.
     *
     * @return hashcode of Image object using all fields
     */
    @Override
    public int hashCode() {
        int result;
        // Uses the same fields as equals, and null adds 0. Example: new ImagePayload() hashes to 0,
        // since "" also hashes to 0. Text "a" alone gives 97 * 31 * 31 = 93217.
        result = (text != null ? text.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * Override default toString method.
     *
     * @return string representation of this Image object
     */
    @Override
    public String toString() {
        // Prints "Image(", not the class name.
        return "Image(text=" + text + ", fileName=" + fileName + ", " + "url=" + url + ")";
    }
}
