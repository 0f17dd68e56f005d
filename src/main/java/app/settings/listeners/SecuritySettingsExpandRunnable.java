/*
 * Shows the layout that lists security-settings devices by making it visible. The layout is found
 * through requireView, which throws IllegalStateException if the fragment's view is absent when
 * the runnable runs.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;

public final class SecuritySettingsExpandRunnable implements Runnable {
    public final SecuritySettingsFragment fragment;
    public SecuritySettingsExpandRunnable(SecuritySettingsFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void run() {
        SecuritySettingsFragment this$0 = fragment;
        LinearLayout linearLayout2 = (LinearLayout) this$0.requireView().findViewById(R.id.linear_security_settings_devices_expand);
        linearLayout2.setVisibility(View.VISIBLE);
    }
}
