/*
 * Runnable that makes the security settings logout radio group visible.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;

/**
 * Shows the logout radio group. It holds the fragment until it runs.
 */
public final class ShowLogoutOptionsRunnable implements Runnable {
    public final SecuritySettingsFragment fragment;

    public ShowLogoutOptionsRunnable(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void run() {
        // Must run while the fragment still has a view, because requireView() throws
        // IllegalStateException otherwise.
        SecuritySettingsFragment securitySettingsFragment = this.fragment;
        ((RadioGroup) securitySettingsFragment.requireView().findViewById(R.id.rg_security_settings_logout)).setVisibility(View.VISIBLE);
    }
}
