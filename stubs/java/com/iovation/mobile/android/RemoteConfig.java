/* Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android), which no registry serves. Only what
 * the app start calls: the configuration, the stored remote settings and the device-parameter collectors.
 * No iovation server stands behind it, so no remote configuration is ever fetched. */
package com.iovation.mobile.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** The remote settings: fetched into a file when the service answers, else read from the stored file. */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    /**
     * Fetches fresh settings into the target file. The service is not available here, so nothing is
     * fetched and the caller falls back to the stored file.
     */
    public static boolean fetch(File target, Context context) {
        return false;
    }

    public static JSONObject parse(byte[] bytes) throws JSONException {
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    public static void apply(JSONObject settings) {
        ConfigStore.getInstance().remoteSettings = settings;
    }
}
