package co.lorbemex.android;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import co.lorbemex.android.common.TaskCallback;

/**
 * Saves a downloaded file under its path and tells the callback, on the main thread, the path or
 * the failure. An error status or a failed write leaves no partial file behind.
 */
public class DownloadCallbackWrapper implements HttpTaskCallback {
    private final File file;
    private final String filePath;
    private final String url;
    private final TaskCallback<String> callback;

    public DownloadCallbackWrapper(File file, String filePath, String url, TaskCallback<String> callback) {
        this.file = file;
        this.filePath = filePath;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpRequest request, RawResponse response) {
        if (response.statusCode >= 400 || response.body == null) {
            Logger.warn("Download of %s failed with %d", url, response.statusCode);
            UjetUtils.runOnMainThread(callback::onTaskFailure);
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = response.body; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            onFailure(request, e);
            return;
        }
        UjetUtils.runOnMainThread(() -> callback.onTaskSuccess(filePath));
    }

    @Override
    public void onFailure(HttpRequest request, IOException e) {
        Logger.warn("Download of %s failed: %s", url, e.getMessage());
        UjetUtils.runOnMainThread(callback::onTaskFailure);
    }
}
