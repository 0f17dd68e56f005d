/*
 * Passes a result status to handleAPIResult on the goal confirm fragment. The status passed
 * depends on whether the observed ResultStatus equals Success, and a null value counts as not
 * Success.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.core.features.vaults.CreateGoalConfirmFragment;

import network.gateway.ResultStatus;

public final class CreateGoalResultObserver implements Observer {
  public final CreateGoalConfirmFragment fragment;

  public CreateGoalResultObserver(CreateGoalConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    CreateGoalConfirmFragment fragment = this.fragment;
    ResultStatus status = (ResultStatus) value;
    ResultStatus success = ResultStatus.Success;
    if (status == success) {
      fragment.handleAPIResult(ResultStatus.Failed);
    } else {
      fragment.handleAPIResult(success);
    }
  }
}
