/* Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android), which no registry serves. Only what
 * the app start calls: the configuration, the stored remote settings and the device-parameter collectors.
 * No iovation server stands behind it, so no remote configuration is ever fetched. */
package com.iovation.mobile.android;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The collectors that run at start and the parameters they fill. */
public final class Collectors {
    public static DeviceParams params = new DeviceParams();

    public static final List<Collector> collectors = Arrays.asList(
            new Collector() {
                @Override
                public void collect(Context context, DeviceParams params) {
                    params.values.put("MODEL", Build.MODEL);
                    params.values.put("MANUFACTURER", Build.MANUFACTURER);
                    params.values.put("OSVER", Build.VERSION.RELEASE);
                    params.values.put("SDKINT", String.valueOf(Build.VERSION.SDK_INT));
                }
            },
            new Collector() {
                @Override
                public void collect(Context context, DeviceParams params) {
                    params.values.put("LOCALE", Locale.getDefault().toString());
                    params.values.put("TZ", TimeZone.getDefault().getID());
                    params.values.put("APP", context.getPackageName());
                }
            });

    private Collectors() {
    }
}
