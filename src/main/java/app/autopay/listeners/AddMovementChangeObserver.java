package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.AutoPayRule;

/**
 * Observes an {@link AutoPayRule.MoneyMovement} for an {@link AutoPayAddViewModel} and
 * looks up the recipient when it changes.
 */
public final class AddMovementChangeObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  /**
   * The new movement value is not read. Any change, including a null one, triggers a fresh
   * recipient lookup based on the view model's own state.
   */
  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    autoPayAddViewModel.lookUpRecipient();
  }

  public AddMovementChangeObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
