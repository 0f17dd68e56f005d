/*
 * Running this pushes the fragment's canSave() answer into the view model's isLoading LiveData.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.VaultsEditGoalFragment;

public final class EditGoalDispatchRunnable implements Runnable {
    public final VaultsEditGoalFragment fragment;

    public EditGoalDispatchRunnable(VaultsEditGoalFragment vaultsEditGoalFragment) {
        this.fragment = vaultsEditGoalFragment;
    }

    @Override
    public final void run() {
        VaultsEditGoalFragment vaultsEditGoalFragment = this.fragment;
        // Because this uses postValue, it can run off the main thread. Delivery happens later on
        // the main thread, and only the newest pending value is kept.
        vaultsEditGoalFragment.getViewModel().isLoading.postValue(vaultsEditGoalFragment.canSave());
    }
}
