package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.aldania.core.app.GDApplication

class AchTransferDialogViewModel : ViewModel() {
    var messageResId = MutableLiveData<Int>()
    var titleText = MutableLiveData<String>()
    var buttonText = MutableLiveData<String>()
    var showCancelButton = MutableLiveData(true)

    fun getResourceString(resId: Int): String {
        // Returns an empty string when the application instance is not available.
        return GDApplication.instance?.getString(resId) ?: ""
    }
}
