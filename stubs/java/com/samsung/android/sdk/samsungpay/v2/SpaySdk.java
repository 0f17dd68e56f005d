/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public abstract class SpaySdk {
    /** Status answers of getSamsungPayStatus. */
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    /** Failure code when the Samsung Pay app is absent. */
    public static final int ERROR_SPAY_APP_NOT_FOUND = -1;
    public static final String EXTRA_ERROR_REASON = "errorReason";

    public enum ServiceType {
        INAPP_PAYMENT, APP2APP, WEB_PAYMENT, MOBILEWEB_PAYMENT
    }

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }

    /** An SDK API level such as "2.16" (major.minor); text that is no level reads as 0.0. */
    public static final class ApiLevel implements Comparable<ApiLevel> {
        private final int major;
        private final int minor;

        private ApiLevel(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }

        public static ApiLevel of(String level) {
            try {
                String[] parts = level.trim().split("\\.");
                return new ApiLevel(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            } catch (RuntimeException e) {
                return new ApiLevel(0, 0);
            }
        }

        @Override
        public int compareTo(ApiLevel other) {
            return major != other.major ? Integer.compare(major, other.major) : Integer.compare(minor, other.minor);
        }

        @Override
        public String toString() {
            return major + "." + minor;
        }
    }
}
