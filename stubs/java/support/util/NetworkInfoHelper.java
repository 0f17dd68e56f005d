/* Stand-in for the network helper of the fraud-telemetry SDK (support.util), which no registry serves. Only the
 * members its readable classes call. */
package support.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class NetworkInfoHelper {
    private NetworkInfoHelper() {
    }

    /** The whole stream as UTF-8 text; an absent stream reads as empty. */
    public static String readStream(InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The mobile id the app stored, or "failure" when it stored none. */
    public static String readMobileId(Context context) {
        String id = context.getSharedPreferences("fraud_sdk", Context.MODE_PRIVATE).getString("mobile_id", null);
        return id == null || id.isEmpty() ? "failure" : id;
    }
}
