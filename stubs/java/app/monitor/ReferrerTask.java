/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.content.Intent;
import android.net.Uri;

import app.client.core.ClientController;
import fraud.report.TrackEvent;
import fraud.report.TrackType;

/** Reports the link a resumed activity was opened with, if any. */
public final class ReferrerTask implements Runnable {
    public final Intent intent;

    public ReferrerTask(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            ClientController.instance.submitEvent(new TrackEvent(TrackType.REFERRER, data.toString()));
        }
    }
}
