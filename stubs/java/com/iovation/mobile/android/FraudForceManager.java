/* Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android), which no registry serves. Only what
 * the app start calls: the configuration, the stored remote settings and the device-parameter collectors.
 * No iovation server stands behind it, so no remote configuration is ever fetched. */
package com.iovation.mobile.android;

public final class FraudForceManager {
    /** Created on first use and reused after that. */
    public static FraudForceManager instance;
}
