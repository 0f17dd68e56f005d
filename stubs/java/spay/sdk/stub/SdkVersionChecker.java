/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * Minimum Samsung Pay app versions by country, and API level comparison.
 */
public final class SdkVersionChecker {
    /** Rows of {country ISO code, minimum app major version}; no country sets a minimum here. */
    public final String[][] versionTable = new String[0][];

    /** True when level is at most maximum; a null level throws NullPointerException. */
    public boolean isVersionSupported(SpaySdk.ApiLevel level, SpaySdk.ApiLevel maximum) {
        return level.compareTo(maximum) <= 0;
    }
}
