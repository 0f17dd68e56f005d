package app.autopay.listeners;

import app.money.ConsumableValue;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

/**
 * A {@link Runnable} that sets the given value, wrapped in a {@link ConsumableValue},
 * on the result event of an {@link AutoPayAddViewModel}.
 */
public final class PostIntRunnable
    implements Runnable {
  public final AutoPayAddViewModel viewModel;
  public final int value;

  /**
   * The value is captured at construction, so the posted result is the one given then. Each run
   * wraps it in a fresh ConsumableValue.
   */
  @Override public final void run() {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    int i = this.value;
    autoPayAddViewModel.resultEvent.setValue(new ConsumableValue(Integer.valueOf(i)));
  }

  public PostIntRunnable(AutoPayAddViewModel autoPayAddViewModel, int i) {
    this.viewModel = autoPayAddViewModel;
    this.value = i;
  }
}
