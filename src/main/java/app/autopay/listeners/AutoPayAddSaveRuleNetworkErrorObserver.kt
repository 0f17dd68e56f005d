/*
 * Shows network errors on the save-rule screen: any non-null error puts the network error text on
 * the first list field, while a null value leaves the field as it is.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayAddSaveRuleFragment;

class AutoPayAddSaveRuleNetworkErrorObserver(
    val fragment: AutoPayAddSaveRuleFragment
) : Observer<GDNetworkError?> {
    override fun onChanged(it: GDNetworkError?) {
        it?.run {
            fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setErrorText(fragment.getString(R.string.auto_pay_network_error), false)
        }
    }
}
