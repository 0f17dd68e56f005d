/*
 * Writes a bitmap into the app cache directory as a PNG or JPEG file at full quality and reports
 * success as a boolean. The format name picks both the compression format and the file extension.
 * An existing file with the same name is left untouched and counts as failure.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.Bitmap;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapFileSaver implements BitmapSaver {
    public final String baseName;
    public final Context context;
    public final String formatName;

    public BitmapFileSaver(Context context, String formatName, String baseName) {
        this.context = context;
        this.formatName = formatName;
        this.baseName = baseName;
    }

    @Override
    public boolean saveBitmap(Bitmap bitmap) {
        String name = this.formatName;
        if (name == null) {
            return false;
        }
        ImageFormatUtils imageFormatUtils = ImageFormatUtils.INSTANCE;
        // ImageFormatUtils maps the format name to a compress format, and any result other than
        // PNG gets a ".jpg" name, so a "photo" base name becomes either photo.png or photo.jpg.
        Bitmap.CompressFormat compressFormat = imageFormatUtils.getCompressFormatFromPath(name);
        Context context = this.context;
        File cacheDir = context != null ? context.getCacheDir() : null;
        String fileName = compressFormat == Bitmap.CompressFormat.PNG
                ? this.baseName + ".png"
                : this.baseName + ".jpg";
        File file = new File(cacheDir, fileName);
        // Returning false here stops an earlier file with the same name from being overwritten.
        if (file.exists()) {
            return false;
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. For PNG, Bitmap.compress ignores quality
            // because PNG is lossless.
            bitmap.compress(compressFormat, 100, stream);
        } catch (IOException e) {
            Logger.debugException(e, "saveTempFile failed");
            return false;
        }
        Logger.debug("Succeed to write a bitmap to file: %s", file.getAbsolutePath());
        return true;
    }
}
