package com.aldania.core.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldania.core.domains.AuthDomain
import kotlinx.coroutines.launch

/**
 * MainActivity's session work: on the refresh broadcast it renews the access token with the
 * session's refresh token. refreshResult tells whether that worked, so the next refresh is
 * scheduled only after a success.
 */
class MainActivityViewModel : AuthDomain.SessionViewModel() {

    val refreshResult = MutableLiveData<Boolean>()

    fun tokenRefresh() {
        viewModelScope.launch {
            refreshResult.postValue(refreshToken())
        }
    }
}
