package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse;

/**
 * Observes an {@link AddRuleResponse} for an {@link AutoPayAddViewModel} and passes on
 * its rule id when that id is not blank.
 */
public final class AddRuleResponseObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    AddRuleResponse addRuleResponse = (AddRuleResponse) obj;
    // A null response or a null rule id ends here, and nothing is passed on.
    if ((addRuleResponse == null ? null : addRuleResponse.getRuleid()) != null) {
      String ruleId = addRuleResponse.getRuleid();
      // The id is read again and checked for null before the second test. Only an id that passes
      // both reaches userNameStatus.
      if (ruleId != null && !kotlin.text.StringsKt.isBlank(ruleId)) {
        autoPayAddViewModel.userNameStatus.setValue(addRuleResponse.getRuleid());
      }
    }
  }

  public AddRuleResponseObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
