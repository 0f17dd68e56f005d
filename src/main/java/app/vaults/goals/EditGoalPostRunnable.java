/*
 * Posts the result of the edit-goal fragment's canSave() into the view model's isLoading LiveData.
 * postValue lets this runnable run on any thread, and observers get the value later on the main
 * thread.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.VaultsEditGoalFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel;

public final class EditGoalPostRunnable implements Runnable {
  public final VaultsEditGoalFragment fragment;

  public EditGoalPostRunnable(VaultsEditGoalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    VaultsEditGoalFragment fragment = this.fragment;
    ((CreateGoalVaultViewModel) fragment
            .getViewModel())
        .isLoading.postValue(fragment.canSave());
  }
}
