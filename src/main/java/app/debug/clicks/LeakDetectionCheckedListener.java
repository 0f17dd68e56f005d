/*
 * Shared switch listener that saves the leak detection setting and then rebuilds the gateway
 * client. The checked state goes under u_leak_detection in application preferences. The gateway
 * configuration is set to Production, and both the static Retrofit instance and the gateway API
 * service built from it are replaced. Later gateway calls go through the new client whichever way
 * the switch moved.
 */
package app.debug.clicks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.networkcorelib.gateway.data.Configuration;

import app.money.SessionPrefs;
import app.prefs.PrefsWriter;
import network.gateway.BaasGatewayApi;
import network.gateway.GatewayDefaults;
import network.gateway.GatewayServiceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LeakDetectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final LeakDetectionCheckedListener INSTANCE = new LeakDetectionCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SessionPrefs.Companion companion = SessionPrefs.Companion;
        companion.getInstance();
        SharedPreferences applicationPrefs = SessionPrefs.instance.applicationPrefs;
        if (applicationPrefs == null) {
            // Session preferences must already hold their application preferences, or this throws.
            Intrinsics.throwUninitializedPropertyAccessException("applicationPrefs");
            throw null;
        }
        PrefsWriter.putPref(applicationPrefs, "u_leak_detection", isChecked);
        companion.getInstance();
        SessionPrefs.instance.isLeakDetectionEnabled();
        // The gateway is reset to the Production configuration here, whatever server was selected
        // before (its URL from the run property gateway.url when set, as GDApplication reads it).
        Configuration configuration = new Configuration(System.getProperty("gateway.url", "https://secure.gateway.example/api/"), 8, "Production");
        Intrinsics.checkNotNullParameter(configuration, "value");
        // Must be assigned before the next line, which builds Retrofit from this configuration's
        // base URL.
        GatewayDefaults.configuration = configuration;
        GatewayServiceProvider gatewayServiceProvider = GatewayServiceProvider.INSTANCE;
        GatewayServiceProvider.service = (GatewayServiceProvider.retrofit = GDExtensionUtilsKt.createRetrofit(GatewayDefaults.configuration.getBaseUrl())).create(BaasGatewayApi.class);
    }
}
