/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.content.Context;

import app.client.core.ClientController;
import fraud.report.TrackEvent;
import fraud.report.TrackType;

import java.util.Locale;
import java.util.TimeZone;

/** Reports the device's locale and time zone as a configuration update. */
public final class DeviceInfoTask implements Runnable {
    public final Context context;

    public DeviceInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String info = Locale.getDefault().toString() + ";" + TimeZone.getDefault().getID();
        ClientController.instance.submitEvent(new TrackEvent(TrackType.CONFIGURATION_UPDATE, info));
    }
}
