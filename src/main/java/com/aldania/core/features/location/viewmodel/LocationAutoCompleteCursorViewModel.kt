/*
 * Keeps an autocomplete cursor's query text, hint text and selected position as observable
 * LiveData, with no logic of its own.
 */
package com.aldania.core.features.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class LocationAutoCompleteCursorViewModel(): ViewModel() {

    val queryText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val selectedPosition = MutableLiveData<Int>()
}
