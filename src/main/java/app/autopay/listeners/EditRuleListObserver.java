package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

import java.util.List;

/**
 * Observes a {@link List} of categories for an {@link AutoPayEditViewModel}, stores it
 * and rebuilds the auto pay rule.
 */
public final class EditRuleListObserver
    implements Observer {
  public final AutoPayEditViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    List list = (List) obj;
    // Categories are stored before buildAutoPayRule runs, so the rebuilt rule uses this list. A
    // null list is stored as it is.
    autoPayEditViewModel.categories = list;
    autoPayEditViewModel.buildAutoPayRule();
  }

  public EditRuleListObserver(AutoPayEditViewModel autoPayEditViewModel) {
    this.viewModel = autoPayEditViewModel;
  }
}
