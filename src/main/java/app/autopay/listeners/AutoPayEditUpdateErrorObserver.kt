/*
 * Turns any non-null network error from a rule update into the view model's
 * UPDATE_RULE_NETWORK_ERROR model error; a null value posts nothing.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayEditViewModel;

class AutoPayEditUpdateErrorObserver(
    val viewModel: AutoPayEditViewModel
) : Observer<GDNetworkError?> {
    override fun onChanged(it: GDNetworkError?) {
        it?.apply {
            viewModel.mutableErrors.value = AutoPayEditViewModel.ModelErrors.UPDATE_RULE_NETWORK_ERROR
        }
    }
}
