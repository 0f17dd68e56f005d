/* Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android), which no registry serves. Only what
 * the app start calls: the configuration, the stored remote settings and the device-parameter collectors.
 * No iovation server stands behind it, so no remote configuration is ever fetched. */
package com.iovation.mobile.android;

import org.json.JSONObject;

/** Holds the configuration the app set and the remote settings last applied. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public FraudForceConfiguration configuration;
    public JSONObject remoteSettings = new JSONObject();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }
}
