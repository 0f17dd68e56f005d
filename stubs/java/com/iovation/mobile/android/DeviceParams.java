/* Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android), which no registry serves. Only what
 * the app start calls: the configuration, the stored remote settings and the device-parameter collectors.
 * No iovation server stands behind it, so no remote configuration is ever fetched. */
package com.iovation.mobile.android;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device parameters collected so far, by key. */
public final class DeviceParams {
    public final Map<String, String> values = new LinkedHashMap<>();
}
