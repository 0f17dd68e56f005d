/*
 * Calls the InverseBindingListener on each text change, ignoring the text, so two-way data binding
 * rereads the value.
 */
package com.aldania.core.theme.utils

import androidx.databinding.InverseBindingListener

import app.ui.transition.SimpleTextWatcher

class DataTextAttrChangedWatcher(private val callback: InverseBindingListener) : SimpleTextWatcher() {
    override fun onTextChanged(s: String) {
        callback.onChange()
    }
}
