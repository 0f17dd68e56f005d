/*
 * Syncs the lock switch with the locked state held by UserDataManager and then attaches the lock
 * click listener. setChecked does not fire click listeners, so this sync never starts the lock or
 * unlock flow.
 */
package app.settings.listeners;

import android.widget.CheckBox;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.managers.UserDataManager;


public final class ManageCardLockRunnable implements Runnable {
    public final ManageCardFragment fragment;

    public ManageCardLockRunnable(ManageCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        ManageCardFragment fragment = this.fragment;
        ((CheckBox) fragment.requireView().findViewById(R.id.switch_button_lock_card)).setChecked(UserDataManager.instance.isLocked());
        ((CheckBox) fragment.requireView().findViewById(R.id.switch_button_lock_card)).setOnClickListener(new ManageCardLockClickListener(fragment));
    }
}
