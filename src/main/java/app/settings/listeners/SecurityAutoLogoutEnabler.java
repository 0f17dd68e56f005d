/*
 * Makes the auto-logout row clickable again; the click listener disables the row and posts this
 * with a 500 ms delay, so taps during the expand or collapse animation are ignored.
 */
package app.settings.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsFragment;


public final class SecurityAutoLogoutEnabler implements Runnable {
    public final SecuritySettingsFragment fragment;

    @Override
    public final void run() {
        SecuritySettingsFragment this$0 = this.fragment;
        View view = this$0.getView();
        // The fragment may have lost its view by the time the delayed run happens, so this returns
        // early instead of using requireView, which would throw.
        if (view == null) {
            return;
        }
        ((ConstraintLayout) view.findViewById(R.id.linear_security_settings_auto_logout)).setClickable(true);
    }

    public SecurityAutoLogoutEnabler(SecuritySettingsFragment fragment) {
        this.fragment = fragment;
    }
}
