package app.autopay.listeners;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.databinding.FragmentAutoPayAddBinding;
import com.aldania.core.features.autopay.AutoPayAddFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes an {@link Integer} event for an {@link AutoPayAddFragment} and, when a value
 * is consumed, passes it to the fields scroll view of the fragment's binding.
 */
public final class AddFragmentProgressObserver
    implements Observer {
  public final AutoPayAddFragment fragment;

  /**
   * A null from consume() means there is nothing to act on, and the scroll position is left as it
   * is.
   */
  @Override public final void onChanged(Object obj) {
    AutoPayAddFragment fragment = this.fragment;
    ConsumableValue it = (ConsumableValue) obj;
    Integer num = (Integer) it.consume();
    if (num != null) {
      int intValue = num.intValue();
      FragmentAutoPayAddBinding fragmentAutoPayAddBinding = fragment.fragmentAutoPayAddBinding;
      // A missing binding ends in an exception rather than silently skipping the scroll.
      if (fragmentAutoPayAddBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddBinding");
        throw null;
      }
      fragmentAutoPayAddBinding.fieldsScrollView.fullScroll(intValue);
    }
  }

  public AddFragmentProgressObserver(AutoPayAddFragment autoPayAddFragment) {
    this.fragment = autoPayAddFragment;
  }
}
