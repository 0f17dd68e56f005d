/*
 * Turns a network error from fetching the rule into a model error on an AutoPayEditViewModel. The
 * error object itself is not kept; only the enum value is posted.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayEditViewModel;

/**
 * Observes a {@link GDNetworkError} for an {@link AutoPayEditViewModel} and, when one
 * arrives, posts {@code GET_RULE_NETWORK_ERROR}.
 */
public final class EditRuleErrorObserver
    implements Observer {
  public final AutoPayEditViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    GDNetworkError gDNetworkError = (GDNetworkError) obj;
    // A null emission posts nothing, so the errors stream keeps whatever value it already had.
    if (gDNetworkError != null) {
      // postValue hands the value to the main thread, so observers see it after this call returns.
      autoPayEditViewModel.mutableErrors.postValue(AutoPayEditViewModel.ModelErrors.GET_RULE_NETWORK_ERROR);
    }
  }

  public EditRuleErrorObserver(AutoPayEditViewModel autoPayEditViewModel) {
    this.viewModel = autoPayEditViewModel;
  }
}
