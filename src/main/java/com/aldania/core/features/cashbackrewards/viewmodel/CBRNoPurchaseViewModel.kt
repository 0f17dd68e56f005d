/*
 * Holds three observable values: a purchase flag starting false, plus an error code and message
 * starting unset.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class CBRNoPurchaseViewModel : ViewModel() {
    val hasPurchase = MutableLiveData(false)
    val errorCode = MutableLiveData<Int>()
    val message = MutableLiveData<String>()

}
