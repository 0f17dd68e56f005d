/*
 * Holds observable display state for one transaction item: text fields start empty, expanded and
 * visible flags start false, and position and icon start unset.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class CBRTransactionItemViewModel: ViewModel() {
    val position = MutableLiveData<Int>()
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val amount = MutableLiveData("")
    val isExpanded = MutableLiveData(false)
    val date = MutableLiveData("")
    val isVisible = MutableLiveData(false)
    val icon = MutableLiveData<Int>()


}
