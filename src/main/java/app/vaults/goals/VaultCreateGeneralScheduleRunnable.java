/*
 * Runnable that copies the fragment's current form summary into its pendingName field.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.VaultCreateGeneralScheduleFragment;

public final class VaultCreateGeneralScheduleRunnable implements Runnable {
    public final VaultCreateGeneralScheduleFragment fragment;

    public VaultCreateGeneralScheduleRunnable(VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment) {
        this.fragment = vaultCreateGeneralScheduleFragment;
    }

    @Override
    public final void run() {
        VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment = this.fragment;
        // VaultCreateGeneralScheduleUpdater compares pendingName with a fresh getFormSummary().
        // After this copy is taken, an unchanged form keeps the control disabled in that updater's
        // amount branch.
        vaultCreateGeneralScheduleFragment.pendingName = vaultCreateGeneralScheduleFragment.getFormSummary();
    }
}
