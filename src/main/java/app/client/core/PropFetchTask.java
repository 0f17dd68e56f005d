/*
 * Fetches remote prop files through the client's Tracker, four requests per run, when the
 * controller is ACTIVE and the client is ready. The URL templates keep their percent-delimited
 * placeholders and are passed to sendWithIds unchanged.
 */
package app.client.core;

import android.content.Context;

public class PropFetchTask implements Runnable {
    public final ClientController controller;
    public final Context context;

    public PropFetchTask(ClientController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void run() {
        if (ClientController.isActive(controller)) {
            EventClient client = EventClient.instance;
            Context context = this.context;
            // Fetch at most once every 1.5 seconds
            if (client.isReady() && client.lastPropTime + 1500L <= System.currentTimeMillis()) {
                // The timestamp is updated before the requests, so a request that throws still
                // counts toward the throttle.
                client.lastPropTime = System.currentTimeMillis();
                client.propFetcher.sendWithIds("https://%MOBILE_ID%-%SITE_ID%.cdn5.vexlo.example/prop.json?session=%GUID_ID%", context);
                client.propFetcher.sendWithIds("https://%MOBILE_ID%-%SITE_ID%.cdn.vexlo.example/prop.json?load=%GUID_ID%", context);
                client.propFetcher.sendWithIds("https://cdn46.vexlo.example/%SITE_ID%/%MOBILE_ID%/prop.json?cb=%GUID_ID%", context);
                client.propFetcher.sendWithIds("https://%MOBILE_ID%-%SITE_ID%.cdn.vexlo.example/prop.json?load=%GUID_ID%", context);
            }
        }
    }
}
