/*
 * Once a non-null user value arrives, the spend-rule text field's error is cleared with an empty
 * message and the fragment restores its trigger state; a null value is ignored.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddSpendRuleFragment;

class AutoPayAddSpendRuleUserObserver(
    val fragment: AutoPayAddSpendRuleFragment
) : Observer<String?> {
    override fun onChanged(it: String?) {
        if (it != null) {
            fragment.binding.textField.apply {
                setError("", true)
            }
            fragment.restoreTriggerState()
        }
    }
}
