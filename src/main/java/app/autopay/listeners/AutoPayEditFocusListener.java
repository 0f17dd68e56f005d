/*
 * Validates the rule name when its field loses focus. The field's text is copied into the view
 * model's ruleNameInput and read back, and an error message is put on the field if the name is
 * null or blank. Gaining focus does nothing, and a valid name leaves any earlier error on the
 * field untouched.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.core.databinding.FragmentAutoPayEditBinding;
import com.aldania.core.features.autopay.AutoPayEditFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoPayEditFocusListener implements View.OnFocusChangeListener {
    public final AutoPayEditFragment fragment;

    public AutoPayEditFocusListener(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AutoPayEditFragment autoPayEditFragment = this.fragment;
        // z is true when the view gains focus; only focus loss runs the check.
        if (!z) {
            androidx.lifecycle.MutableLiveData<String> liveData = autoPayEditFragment.autoPayEditViewModel.getRuleNameInput();
            FragmentAutoPayEditBinding fragmentAutoPayEditBinding = autoPayEditFragment.fragmentAutoPayEditBinding;
            if (fragmentAutoPayEditBinding != null) {
                liveData.setValue(fragmentAutoPayEditBinding.autoPayEditTxtAmount.getText());
                // setValue updates the LiveData immediately, so this reads back the text just
                // stored; for example, a field holding three spaces yields a blank value and
                // triggers the error.
                CharSequence currentName = autoPayEditFragment.autoPayEditViewModel.getRuleNameInput().getValue();
                // An empty or blank rule name shows an error on the field
                if (currentName == null || StringsKt.isBlank(currentName)) {
                    FragmentAutoPayEditBinding fragmentAutoPayEditBinding2 = autoPayEditFragment.fragmentAutoPayEditBinding;
                    if (fragmentAutoPayEditBinding2 != null) {
                        GEditTextField gEditTextField = fragmentAutoPayEditBinding2.autoPayEditTxtAmount;
                        Intrinsics.checkNotNullExpressionValue(gEditTextField, "fragmentAutoPayEditBinding.autoPayEditTxtAmount");
                        String string = autoPayEditFragment.getString(R.string.auto_pay_rule_error);
                        gEditTextField.setError(string, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
                    throw null;
                }
                return;
            }
            // Both binding reads throw UninitializedPropertyAccessException if the fragment's
            // binding was never set.
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
            throw null;
        }
    }
}
