/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * What StubBase checks before a request: the Samsung Pay app (or its watch plug-in) on this
 * device, and the SDK API level the partner app declares in its manifest.
 */
public final class SpayValidator {
    public final Context context;
    public final boolean isGear;
    public final String packageName;
    public final String className;
    public final PackageInfo packageInfo;
    public final SpaySdk.ApiLevel sdkVersion;

    public SpayValidator(Context context, int validityTarget) {
        this.context = context;
        this.isGear = validityTarget == 1;
        this.packageName = this.isGear ? "com.samsung.android.samsungpay.gear" : "com.samsung.android.spay";
        this.className = this.isGear ? "com.samsung.android.samsungpay.gear.sdk.v2.service.WatchService"
                : "com.samsung.android.spay.sdk.v2.service.AppToAppService";
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(this.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        this.packageInfo = info;
        SpaySdk.ApiLevel declared = null;
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = app.metaData;
            if (meta != null && meta.get("spay_sdk_api_level") != null) {
                declared = SpaySdk.ApiLevel.of(String.valueOf(meta.get("spay_sdk_api_level")));
            }
        } catch (PackageManager.NameNotFoundException e) {
            declared = null;
        }
        this.sdkVersion = declared;
    }

    /**
     * 999 when Samsung Pay can be used; -350 on a device that is not a Samsung one, -351 when the
     * app is not installed.
     */
    public int getStatus() {
        if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            return -350;
        }
        if (this.packageInfo == null) {
            return -351;
        }
        return 999;
    }

    /**
     * True for a parameter the service cannot take (not a Parcelable, text, number, flag or list);
     * the caller rejects the request then.
     */
    public boolean isValidParameter(Object param) {
        return !(param instanceof Parcelable || param instanceof CharSequence || param instanceof Number
                || param instanceof Boolean || param instanceof List);
    }

    /** Lower-case hex SHA-256 of a signing certificate. */
    public static String getSignatureHash(byte[] certificate) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
