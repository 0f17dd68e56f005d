package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.AutoPayRule;

/**
 * Observes an {@link AutoPayRule.HowLong} for an {@link AutoPayAddViewModel} and
 * refreshes whether the form can be submitted.
 */
public final class HowLongObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    // canSubmit is recomputed from isFormValid() on every change. It reflects the form as a whole,
    // not just this HowLong value, which is not read.
    autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
  }

  public HowLongObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
