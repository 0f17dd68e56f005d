/*
 * Reacts to each ResultStatus delivered for the create-goal confirmation screen. It first closes
 * the fragment's progress dialog, then passes the non-null status to the fragment's
 * handleAPIResult.
 */
package app.vaults.goals;

import com.aldania.core.features.vaults.CreateGoalConfirmFragment;
import network.gateway.ResultStatus;

public final class CreateGoalConfirmObserver implements androidx.lifecycle.Observer {
    public final CreateGoalConfirmFragment fragment;

    public CreateGoalConfirmObserver(CreateGoalConfirmFragment createGoalConfirmFragment) {
        this.fragment = createGoalConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateGoalConfirmFragment createGoalConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The dialog is dismissed before the null check, so it closes even when a null status
        // makes the check throw.
        createGoalConfirmFragment.dismissProgressDialog();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultStatus, "it");
        createGoalConfirmFragment.handleAPIResult(resultStatus);
    }
}
