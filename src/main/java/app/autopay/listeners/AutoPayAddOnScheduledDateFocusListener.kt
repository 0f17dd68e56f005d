/*
 * Checks and decorates the scheduled-date fragment's text field as focus moves. When focus leaves,
 * a null or blank user name in the view model puts an error message on the field. When focus
 * arrives, the field's label view is made visible.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddOnScheduledDateFragment;

class AutoPayAddOnScheduledDateFocusListener(
    val fragment: AutoPayAddOnScheduledDateFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.apply {
            if (!hasFocus) {
                // isNullOrBlank also flags a name made only of spaces, not just a missing or empty
                // one.
                if (viewModel.userName.value.isNullOrBlank()) {
                    fragmentAutoPayAddOnScheduledDateBinding.textField.apply {
                        setError(getString(R.string.auto_pay_rule_error_please_provide_name), true)
                    }
                }
            } else {
                fragmentAutoPayAddOnScheduledDateBinding.textField.apply {
                    findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
