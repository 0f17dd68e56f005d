/*
 * Shows spend-rule user lookup errors on the text field: a network error and an invalid customer
 * each set their own message, while null and every other model error leave the field unchanged.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddSpendRuleFragment;
import com.aldania.core.features.autopay.AutoPayAddViewModel;

class AutoPayAddSpendRuleErrorObserver(
    val fragment: AutoPayAddSpendRuleFragment
) : Observer<AutoPayAddViewModel.ModelErrors?> {
    override fun onChanged(it: AutoPayAddViewModel.ModelErrors?) {
        // Because the cases compare against enum constants, a null value matches neither case.
        when (it) {
            AutoPayAddViewModel.ModelErrors.USER_NAME_NETWORK_ERROR ->
                fragment.binding.textField.apply {
                    setError(fragment.getString(R.string.auto_pay_network_error), true)
                }
            AutoPayAddViewModel.ModelErrors.USER_NAME_INVALID_CUSTOMER -> {
                fragment.binding.textField.apply {
                    setError(fragment.getString(R.string.auto_pay_find_user_error), true)
                }
            }
            else -> {}
        }
    }
}
