package co.lorbemex.android;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the support SDK. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes the whole stream into the file (a null stream writes nothing). */
    public static void copy(InputStream in, File file) throws IOException {
        if (in == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
