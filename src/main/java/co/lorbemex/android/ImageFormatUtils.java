package co.lorbemex.android;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Utility class for conversion of URI and path to {@link Bitmap.CompressFormat}.
 */
public final class ImageFormatUtils {

    public static final ImageFormatUtils INSTANCE = new ImageFormatUtils();

    /**
     * Converts URI of allowed types to specific compressed format
     *
     * @param context the context
     * @param uri     the uri
     * @return the image compress format
     */
    public final Bitmap.CompressFormat getCompressFormat(Context context, Uri uri) {
        // PNG is the fallback for everything not recognised as JPEG, including unknown schemes, a
        // null context or a MIME type that maps to no extension.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Content URIs carry no reliable file name, so the format comes from the resolver's MIME
        // type rather than from the path.
        if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "content")) {
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver != null ? contentResolver.getType(uri) : null);
            return extension != null && kotlin.text.StringsKt.endsWith(extension, "jpg", false) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        } else {
            String scheme = uri.getScheme();
            // Any scheme starting with "http", so https as well, and file URIs are judged by the
            // extension in their string form.
            if (scheme != null && kotlin.text.StringsKt.startsWith(scheme, "http", false) || kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) {
                String uri2 = uri.toString();
                return getCompressFormatFromPath(uri2);
            }
        }

        return Bitmap.CompressFormat.PNG;
    }

    /**
     * Converts given path to respective compression format
     *
     * @param path the path
     * @return the image compress format
     */
    public final Bitmap.CompressFormat getCompressFormatFromPath(String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        // A path with no extension yields a non-JPEG result and therefore PNG.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);
        return kotlin.text.StringsKt.endsWith(fileExtension, "jpg", false) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    }

    /**
     * Generates md5 from path
     *
     * @param path the path
     * @return md5 hex string of the path, or the hash code of the path if MD5 is unavailable
     */
    public final String toMd5(String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        // A NoSuchAlgorithmException falls back to the decimal hashCode of the path, so callers
        // must not expect a fixed-length hex string.
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = path.getBytes(kotlin.text.Charsets.UTF_8);
            instance.update(bytes);
            byte[] array = instance.digest();

            // An MD5 digest is always 16 bytes, so the list is never empty and the exception below
            // is not reached.
            ArrayList<String> destination = new ArrayList<>(array.length);

            for (byte value : array) {
                // Masking with 255 turns the signed byte into 0..255, e.g. -1 becomes 255 and then
                // "ff"; values under 16 give a single digit, e.g. 10 becomes "a".
                String str2 = Integer.toString(value & 255, 16);
                destination.add(kotlin.text.StringsKt.padStart(str2, 2, '0'));
            }

            Iterator<String> iterator = destination.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            } else {
                String item = iterator.next();

                while (iterator.hasNext()) {
                    String element = iterator.next();
                    item = item + element;
                }
                return item;
            }
        } catch (NoSuchAlgorithmException exception) {
            return String.valueOf(path.hashCode());
        }
    }
}
