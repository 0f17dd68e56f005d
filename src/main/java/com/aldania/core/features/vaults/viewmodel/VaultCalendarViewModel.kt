/*
 * Holds one nullable, observable date string for calendar screens.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class VaultCalendarViewModel : ViewModel() {
    val selectedDate: MutableLiveData<String?> = MutableLiveData<String?>()
}
