/*
 * When run, posts the fragment's canSave() result into its view model's isLoading LiveData.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.VaultsEditGoalFragment;

public final class EditGoalCanSaveRunnable implements Runnable {
    public final VaultsEditGoalFragment fragment;

    public EditGoalCanSaveRunnable(VaultsEditGoalFragment vaultsEditGoalFragment) {
        this.fragment = vaultsEditGoalFragment;
    }

    @Override
    public final void run() {
        VaultsEditGoalFragment vaultsEditGoalFragment = this.fragment;
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // if several posts come before delivery, only the last is kept.
        vaultsEditGoalFragment.getViewModel().isLoading.postValue(vaultsEditGoalFragment.canSave());
    }
}
