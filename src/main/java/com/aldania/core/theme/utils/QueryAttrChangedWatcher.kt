/*
 * Signals the InverseBindingListener whenever the text changes; the new string itself is unused.
 */
package com.aldania.core.theme.utils

import androidx.databinding.InverseBindingListener

import app.ui.transition.SimpleTextWatcher

class QueryAttrChangedWatcher(private val callback: InverseBindingListener) : SimpleTextWatcher() {
    override fun onTextChanged(s: String) {
        callback.onChange()
    }
}
