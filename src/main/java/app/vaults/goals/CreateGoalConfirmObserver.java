package app.vaults.goals;

import com.aldania.core.features.vaults.CreateGoalConfirmFragment;
import network.gateway.ResultStatus;

/**
 * Handles the create-goal result. The progress dialog is always dismissed first, before
 * handleApiResult sees the status, whatever that status is.
 */
public final class CreateGoalConfirmObserver implements c.t.y {
    public final CreateGoalConfirmFragment fragment;

    public CreateGoalConfirmObserver(CreateGoalConfirmFragment createGoalConfirmFragment) {
        this.fragment = createGoalConfirmFragment;
    }

    @Override // c.t.y
    public final void a(Object obj) {
        CreateGoalConfirmFragment createGoalConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int defaultValue = CreateGoalConfirmFragment.defaultValue10;
        i.b0.c.l_2.f(createGoalConfirmFragment, "this$0");
        createGoalConfirmFragment.dismissProgressDialog();
        i.b0.c.l_2.e(resultStatus, "it");
        createGoalConfirmFragment.handleApiResult(resultStatus);
    }
}
