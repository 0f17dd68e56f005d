/*
 * Forwards each observed ResultStatus unchanged to handleAPIResult on the goal confirm fragment.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.core.features.vaults.CreateGoalConfirmFragment;

import kotlin.jvm.internal.Intrinsics;
import network.gateway.ResultStatus;

public final class GoalStatusForwarder implements Observer {
  public final CreateGoalConfirmFragment fragment;

  public GoalStatusForwarder(CreateGoalConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object it) {
    CreateGoalConfirmFragment fragment = this.fragment;
    ResultStatus status = (ResultStatus) it;
    // A null status fails this Kotlin null check with a NullPointerException before the fragment
    // receives it.
    Intrinsics.checkNotNullExpressionValue(status, "it");
    fragment.handleAPIResult(status);
  }
}
