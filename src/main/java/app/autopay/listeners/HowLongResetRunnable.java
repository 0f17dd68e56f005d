package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddHowLongFragment;

/**
 * A {@link Runnable} that calls {@code postDelayedAction(130)} on the view model of an
 * {@link AutoPayAddHowLongFragment}.
 */
public final class HowLongResetRunnable
    implements Runnable {
  public final AutoPayAddHowLongFragment fragment;

  @Override public final void run() {
    AutoPayAddHowLongFragment autoPayAddHowLongFragment = this.fragment;
    // HowLongDelayRunnable and HowLongPostRunnable pass the same 130 to postDelayedAction. Change
    // the value in all three together.
    autoPayAddHowLongFragment.viewModel.postDelayedAction(130);
  }

  public HowLongResetRunnable(AutoPayAddHowLongFragment autoPayAddHowLongFragment) {
    this.fragment = autoPayAddHowLongFragment;
  }
}
