/*
 * Holds one observable password-validity flag, which stays empty until something posts a value to
 * it.
 */
package com.aldania.core.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.aldania.networkcorelib.connections.auth.data.AuthConnection

class ValidatePasswordViewModel(repo: AuthConnection = AuthConnection()) : ViewModel() {
    val passwordValidity = MutableLiveData<Boolean>()
}
