package co.lorbemex.android;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the user, on the main thread, why the support session cannot go on, and the screens (by
 * the local broadcast co.lorbemex.broadcast.error with the code) that it failed.
 */
public class ErrorReporter {
    public static final String ACTION_ERROR = "co.lorbemex.broadcast.error";

    private final Context context;

    public ErrorReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void report(final int errorCode) {
        Logger.warn("Support error %d: %s", errorCode, UjetErrorCode.getErrorString(errorCode));
        UjetUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, UjetErrorCode.getErrorString(errorCode), Toast.LENGTH_LONG).show();
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent(ACTION_ERROR).putExtra("error_code", errorCode));
            }
        });
    }
}
