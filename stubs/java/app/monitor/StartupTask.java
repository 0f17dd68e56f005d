/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.content.Context;

import app.client.core.ClientController;
import fraud.report.NetworkConfEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.NetworkInterface;
import java.util.Collections;

/** Reports the device's network interfaces once at start, as app/network_conf. */
public final class StartupTask implements Runnable {
    public final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            JSONArray interfaces = new JSONArray();
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                interfaces.put(new JSONObject().put("name", networkInterface.getName()).put("up", networkInterface.isUp()));
            }
            NetworkConfEvent event = new NetworkConfEvent();
            event.data = new JSONObject().put("interfaces", interfaces);
            ClientController.instance.submitEvent(event);
        } catch (Exception e) {
            ClientController.instance.reportError("StartupTask -> " + e.getMessage());
        }
    }
}
