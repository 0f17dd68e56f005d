/*
 * Runs one HTTP call at a time in viewModelScope. A successful response is published as data, and
 * a failure as a GDNetworkError. fetch sets loading at once and returns false if a call is still
 * in flight. The coroutine posts the result and then clears loading, which allows the next fetch.
 */
package com.aldania.core.domains.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import network.gateway.ApiResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch

open class RestEndpointViewModel<T: ApiResponse> : ViewModel() {

  protected val mutableData = MutableLiveData<T>()
  val data: LiveData<T> = mutableData
  protected val mutableLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading
  protected val mutableError = MutableLiveData<GDNetworkError>()
  val error: LiveData<GDNetworkError> = mutableError

  init {
    (loading as MutableLiveData<Boolean>).value = false
  }

  fun clearError(){
    mutableError.value = null
  }
  /**
   * @return true if the fetch started, false if is already loading
   */
  fun fetch(httpCall: suspend () -> T): Boolean {
    synchronized(this) {
      if (mutableLoading.value == true) {
        return false
      } else {
        // setValue must run on the main thread, so fetch has to be called from the main thread.
        mutableLoading.value = true
      }
    }
    viewModelScope.launch {
      val response = httpCall()
      synchronized(this) {
        if (response.isSuccess) {
          mutableData.postValue(response)
        } else {
          // The HTTP status and the response's error codes go into one set, so a code that appears
          // in both is kept once.
          val errors = HashSet<Int>()
          errors.add(response.getHttpCode())
          errors.addAll(response.errorCodes)
          mutableError.postValue(GDNetworkError(errors))
        }
        mutableLoading.postValue(false)
      }
    }
    return true
  }
}
