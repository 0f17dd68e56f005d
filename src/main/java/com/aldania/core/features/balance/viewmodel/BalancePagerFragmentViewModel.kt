/*
 * Holds the pager's tab visibility as LiveData, set once at construction from
 * UserDataManager.isLocked(), next to the balance view model passed in.
 */
package com.aldania.core.features.balance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.managers.UserDataManager

/**
 * ViewModel for balance view pager holder fragment.
 */
class BalancePagerFragmentViewModel(hideTabs: Boolean, val balanceViewModel: BalanceViewModel) : ViewModel() {
    val showTabs = MutableLiveData(UserDataManager.isLocked())
}
