/*
 * When run, makes the security settings device row clickable again. It does nothing if the
 * fragment's view is gone by then.
 */
package app.settings.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;


public final class SecuritySettingsEnableClickRunnable implements Runnable {

    public final SecuritySettingsFragment fragment;

    public SecuritySettingsEnableClickRunnable(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void run() {
        SecuritySettingsFragment fragment = this.fragment;
        // getView is checked first because requireView throws when the fragment has no view.
        if (fragment.getView() == null) {
            return;
        }
        ((ConstraintLayout) fragment.requireView().findViewById(R.id.linear_security_settings_device)).setClickable(true);
    }
}
