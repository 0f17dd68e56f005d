/*
 * Replaces the security-settings auto-logout radio choices with a subtitle. The logout radio group
 * becomes GONE, so it takes no layout space, and the subtitle text becomes visible.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;

public final class SecuritySettingsLogoutRunnable implements Runnable {
    public final SecuritySettingsFragment fragment;
    public SecuritySettingsLogoutRunnable(SecuritySettingsFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void run() {
        SecuritySettingsFragment this$0 = fragment;
        RadioGroup radioGroup;

        // getView returns null once the fragment's view is gone, and requireView below would then
        // throw, so the runnable returns early instead.
        if (this$0.getView() == null) {
            return;
        }
        radioGroup = (RadioGroup) this$0.requireView().findViewById(R.id.rg_security_settings_logout); // Radio Button Group
        radioGroup.setVisibility(View.GONE);
        ((TextView)this$0.requireView().findViewById(R.id.text_security_settings_auto_logout_subtitle)).setVisibility(View.VISIBLE);
    }
}
