package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayAddViewModel;

/**
 * Observes a {@link GDNetworkError} for an {@link AutoPayAddViewModel} and, when one
 * arrives, posts {@code ADD_RULE_NETWORK_ERROR} together with the error itself.
 */
public final class AddRuleErrorObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    GDNetworkError gDNetworkError = (GDNetworkError) obj;
    // A null error posts nothing. The error kind is set before the error object, so keep both
    // together for each add-rule error.
    if (gDNetworkError != null) {
      autoPayAddViewModel.errors.postValue(AutoPayAddViewModel.ModelErrors.ADD_RULE_NETWORK_ERROR);
      autoPayAddViewModel.mutableError.postValue(gDNetworkError);
    }
  }

  public AddRuleErrorObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
