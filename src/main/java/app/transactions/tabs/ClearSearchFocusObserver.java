/*
 * Clears keyboard focus from the search input on the all-transactions screen when an observed
 * one-time event, read through consume(), holds true. False or null content does nothing.
 */
package app.transactions.tabs;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.databinding.FragmentAllTransationsBinding;
import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchFocusObserver implements Observer {
  public final AllTransactionsFragment fragment;

  public ClearSearchFocusObserver(AllTransactionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    AllTransactionsFragment fragment = this.fragment;
    ConsumableValue event = (ConsumableValue) value;
    Boolean shouldClear = (Boolean) event.consume();
    if (shouldClear != null && shouldClear) {
      FragmentAllTransationsBinding binding = fragment.binding;
      // An unset binding throws Kotlin's uninitialized-property exception. The throw null after it
      // is never reached and only ends the branch for the compiler.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.searchView.getSearchInputField().clearFocus();
    }
  }
}
