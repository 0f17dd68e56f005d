package co.lorbemex.android;

import java.io.File;

/** An image that can be copied into the app's cache (UriImageFile). */
public interface ImageFile {
    File toCacheFile();
}
