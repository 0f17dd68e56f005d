/*
 * When executed, copies the fragment's canSave() result into the isLoading LiveData of its view
 * model.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.VaultsEditGoalFragment;

public final class EditGoalSubmitRunnable implements Runnable {
    public final VaultsEditGoalFragment fragment;

    public EditGoalSubmitRunnable(VaultsEditGoalFragment vaultsEditGoalFragment) {
        this.fragment = vaultsEditGoalFragment;
    }

    @Override
    public final void run() {
        VaultsEditGoalFragment vaultsEditGoalFragment = this.fragment;
        // postValue hands the value over to the main thread asynchronously. Several posts that
        // land before it runs collapse into the last one.
        vaultsEditGoalFragment.getViewModel().isLoading.postValue(vaultsEditGoalFragment.canSave());
    }
}
