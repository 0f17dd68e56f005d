/*
 * Holds observable texts for a transfer dialog, with the cancel button shown by default, and
 * resolves string resources through the application instance.
 */
package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.aldania.core.app.GDApplication

class AchTransferDialogViewModel : ViewModel() {
    @JvmField var messageResId = MutableLiveData<Int>()
    @JvmField var titleText = MutableLiveData<String>()
    @JvmField var buttonText = MutableLiveData<String>()
    @JvmField var showCancelButton = MutableLiveData(true)

    fun getResourceString(resId: Int): String {
        // Returns an empty string when no application instance exists.
        return GDApplication.instance?.getString(resId) ?: ""
    }
}
