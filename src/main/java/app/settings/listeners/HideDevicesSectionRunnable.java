/*
 * Posted work that hides the security settings devices section when it runs.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;

/**
 * Collapses the devices section. It is GONE, so the section takes no layout space.
 */
public final class HideDevicesSectionRunnable implements Runnable {
    public final SecuritySettingsFragment fragment;

    public HideDevicesSectionRunnable(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void run() {
        SecuritySettingsFragment securitySettingsFragment = this.fragment;
        // The view may no longer exist by the time a posted runnable runs. Checking getView()
        // first avoids the IllegalStateException that requireView() throws when there is no view.
        if (securitySettingsFragment.getView() == null) {
            return;
        }
        ((LinearLayout) securitySettingsFragment.requireView().findViewById(R.id.linear_security_settings_devices_expand)).setVisibility(View.GONE);
    }
}
