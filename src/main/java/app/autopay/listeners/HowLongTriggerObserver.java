package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddHowLongFragment;
import com.aldania.core.features.autopay.AutoPayRule;

/**
 * Observes an {@link AutoPayRule.TriggerOn} for an {@link AutoPayAddHowLongFragment} and
 * validates the end date when it changes.
 */
public final class HowLongTriggerObserver
    implements Observer {
  public final AutoPayAddHowLongFragment fragment;

  /**
   * The trigger value is not read. Any trigger change, including a null one, re-runs end date
   * validation against the fragment's current state.
   */
  @Override public final void onChanged(Object obj) {
    AutoPayAddHowLongFragment autoPayAddHowLongFragment = this.fragment;
    autoPayAddHowLongFragment.validateEndDate();
  }

  public HowLongTriggerObserver(AutoPayAddHowLongFragment autoPayAddHowLongFragment) {
    this.fragment = autoPayAddHowLongFragment;
  }
}
