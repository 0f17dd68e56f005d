/*
 * Copies the content behind a Uri into the app's cache directory, naming the copy baseName plus
 * ".png" when the format is PNG and ".jpg" otherwise, and returns that file or null.
 */
package co.lorbemex.android;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class UriImageFile implements ImageFile {
    public final Context context;
    public final Uri uri;
    public final String baseName;

    public UriImageFile(Context context, Uri uri, String baseName) {
        this.context = context;
        this.uri = uri;
        this.baseName = baseName;
    }

    /**
     * Copies the content behind the uri into a cache file named after the image format.
     */
    @Override
    public File toCacheFile() {
        File file = null;

        Bitmap.CompressFormat compressFormat = ImageFormatUtils.INSTANCE.getCompressFormat(context,
                uri);

        // With a null context, cacheDir is null and the File below is built from the name alone.
        File cacheDir = (context != null) ? context.getCacheDir() : null;
        String fileName = baseName;
        // Any format other than PNG, including null, gets ".jpg"; for example, baseName "photo"
        // with WEBP becomes "photo.jpg".
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            fileName = fileName + ".png";
        } else {
            fileName = fileName + ".jpg";
        }

        File cacheFile = new File(cacheDir, fileName);

        IOException ioe = null;

        ContentResolver contentResolver = (context != null) ? context.getContentResolver() : null;

        // Without a resolver the stream is null; try-with-resources skips closing a null resource,
        // but copy still receives it.
        try (InputStream is = (contentResolver != null) ? contentResolver
                .openInputStream(uri) : null) {
            FileUtils.copy(is, cacheFile);
        } catch (IOException e) {
            ioe = e;
        } finally {
            // Only an IOException triggers the delete, so a partial copy is removed and the
            // existence check below returns null.
            if (ioe != null) {
                ioe.printStackTrace();
                cacheFile.delete();
            }
        }

        // Only existence is checked; a failed copy has removed the file above.
        if (cacheFile.exists()) {
            file = cacheFile;
        }

        return file;
    }
}
