/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import app.client.core.ClientController;
import app.client.core.PropFetchTask;
import app.events.dispatch.DeviceUtils;
import fraud.report.AppActiveEvent;
import fraud.report.NetworkEvent;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.event.Event;

/** Collects the device, app and network facts the events carry. */
public final class DeviceInfoCollector {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DeviceInfoCollector() {
    }

    /** The app/active snapshot of the device and the app. */
    public static Event collectAppInfo(Context context) {
        AppActiveEvent event = new AppActiveEvent();
        event.deviceUid = DeviceUtils.getFallbackId(context);
        event.deviceAppUid = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            event.appVersion = info.versionName;
        } catch (Exception e) {
            event.appVersion = null;
        }
        event.locale = Locale.getDefault().toString();
        event.deviceName = Build.MODEL;
        event.vendor = Build.MANUFACTURER;
        event.osVersion = Build.VERSION.RELEASE;
        event.osBuild = Build.ID;
        event.platform = "android";
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        event.displayResolution = metrics.widthPixels + "x" + metrics.heightPixels;
        return event;
    }

    /** Submits the current network state as app/network. */
    public static void collectNetworkInfo(Context context) {
        NetworkEvent event = new NetworkEvent(System.currentTimeMillis());
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        event.currentNetworkType = info == null ? "none" : info.getTypeName();
        event.isMetered = manager == null ? null : String.valueOf(manager.isActiveNetworkMetered());
        ClientController.instance.submitEvent(event);
    }

    /** Starts fetching the session properties. */
    public static void startCollection(Context context) {
        executor.execute(new PropFetchTask(ClientController.instance, context));
    }
}
