/*
 * Records the outcome of a task on the manage-card view model. A successful task sets physical
 * card state 2, and a failed or cancelled task sets state 3.
 */
package app.settings.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCardTaskCompleteListener implements OnCompleteListener {
    public final ManageCardFragment fragment;

    public ManageCardTaskCompleteListener(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onComplete(Task task) {
        BaseViewModelFragment manageCardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(task, "task");
        ManageCardViewModel manageCardViewModel = (ManageCardViewModel) manageCardFragment.getViewModel();
        // The task's result value and exception are never read; only the success flag decides
        // which state is set.
        if (task.isSuccessful()) {
            manageCardViewModel.setPhysicalCardState(2);
        } else {
            manageCardViewModel.setPhysicalCardState(3);
        }
    }
}
