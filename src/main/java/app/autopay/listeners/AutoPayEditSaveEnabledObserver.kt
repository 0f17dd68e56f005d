/*
 * Any emitted API response, even a null one, sets the edit view model's save-enabled flag to true.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

import network.gateway.ApiResponse;

class AutoPayEditSaveEnabledObserver(
    val viewModel: AutoPayEditViewModel
) : Observer<ApiResponse?> {
    override fun onChanged(it: ApiResponse?) {
        viewModel.mutableSaveEnabled.value = true
    }
}
