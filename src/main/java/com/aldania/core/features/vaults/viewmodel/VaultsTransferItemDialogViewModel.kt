/*
 * Holds observable title state for a transfer item dialog, as an Int resource id and as text.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class VaultsTransferItemDialogViewModel : ViewModel() {
    @JvmField
    var titleResId = MutableLiveData<Int>()
    @JvmField
    var title = MutableLiveData<String>()
}
