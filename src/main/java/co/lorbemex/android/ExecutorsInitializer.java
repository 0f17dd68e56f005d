package co.lorbemex.android;

import android.os.Looper;

/**
 * Checked when the SDK's executors are made: the main-thread executor needs the main looper, which
 * exists once the app runs.
 */
public class ExecutorsInitializer {
    public ExecutorsInitializer() {
        if (Looper.getMainLooper() == null) {
            throw new IllegalStateException("The support SDK's executors need the main looper");
        }
    }
}
