package app.autopay.listeners;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.aldania.core.databinding.FragmentAutoPayAddBinding;
import com.aldania.core.features.autopay.AutoPayAddFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the rule in an {@link AutoPayAddFragment} is valid and enables or
 * disables the save button accordingly.
 */
public final class AddRuleValidObserver
    implements Observer {
  public final AutoPayAddFragment fragment;

  @Override public final void onChanged(Object obj) {
    AutoPayAddFragment autoPayAddFragment = this.fragment;
    Boolean bool = (Boolean) obj;
    FragmentAutoPayAddBinding fragmentAutoPayAddBinding =
        autoPayAddFragment.fragmentAutoPayAddBinding;
    if (fragmentAutoPayAddBinding != null) {
      Button button = fragmentAutoPayAddBinding.saveButton;
      // A null flag ends in an exception when it is unboxed, so whatever feeds this observer must
      // post true or false.
      // Clickable and enabled both follow the same flag. Keep them in step so the save button
      // behaves the way it looks.
      button.setClickable(bool.booleanValue());
      FragmentAutoPayAddBinding fragmentAutoPayAddBinding2 =
          autoPayAddFragment.fragmentAutoPayAddBinding;
      if (fragmentAutoPayAddBinding2 != null) {
        fragmentAutoPayAddBinding2.saveButton.setEnabled(bool.booleanValue());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddBinding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddBinding");
      throw null;
    }
  }

  public AddRuleValidObserver(AutoPayAddFragment autoPayAddFragment) {
    this.fragment = autoPayAddFragment;
  }
}
