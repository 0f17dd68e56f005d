/*
 * Defines a pluggable log sink that takes an android.util.Log priority, a tag, a message and an
 * optional throwable. The nested AndroidLogger forwards each call to the matching android.util.Log
 * level method, and uses the throwable overload only when a throwable is supplied.
 */
package mc.sdk.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {

    void log(int priority, @NonNull String tag, @NonNull String message, @Nullable Throwable t);

    class AndroidLogger implements Logger {

        @Override
        public void log(int priority, @NonNull String tag, @NonNull String message, @Nullable Throwable t) {
            // Only ERROR, WARN, INFO, DEBUG and VERBOSE have cases. Any other priority, such as
            // Log.ASSERT or an arbitrary int, matches nothing and the message is silently dropped.
            switch (priority) {
                case Log.ERROR:
                    // Each level branches on t so that the three-argument overload is called only
                    // when there is a throwable to attach.
                    if (t == null) {
                        Log.e(tag, message);
                    }
                    else {
                        Log.e(tag, message, t);
                    }
                    break;
                case Log.WARN:
                    if (t == null) {
                        Log.w(tag, message);
                    }
                    else {
                        Log.w(tag, message, t);
                    }
                    break;
                case Log.INFO:
                    if (t == null) {
                        Log.i(tag, message);
                    }
                    else {
                        Log.i(tag, message, t);
                    }
                    break;
                case Log.DEBUG:
                    if (t == null) {
                        Log.d(tag, message);
                    }
                    else {
                        Log.d(tag, message, t);
                    }
                    break;
                case Log.VERBOSE:
                    if (t == null) {
                        Log.v(tag, message);
                    }
                    else {
                        Log.v(tag, message, t);
                    }
                    break;
            }
        }
    }
}
