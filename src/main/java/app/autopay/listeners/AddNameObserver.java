package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

/**
 * Observes a {@link String} value for an {@link AutoPayAddViewModel} and refreshes
 * whether the form can be submitted.
 */
public final class AddNameObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    // The new name is not read here. canSubmit is recomputed from isFormValid(), so it follows the
    // whole form on each name change.
    autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
  }

  public AddNameObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
