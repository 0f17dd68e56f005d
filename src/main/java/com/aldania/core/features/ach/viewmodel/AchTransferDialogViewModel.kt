package com.aldania.core.features.ach.viewmodel

import c.t.j0
import c.t.x
import com.aldania.core.app.GDApplication

class AchTransferDialogViewModel : j0() {
    var messageResId = x<Int>()
    var titleText = x<String>()
    var buttonText = x<String>()
    var showCancelButton = x(true)

    fun getResourceString(resId: Int): String {
        // Returns an empty string when the application instance is not available.
        return GDApplication.instance?.getString(resId) ?: ""
    }
}
