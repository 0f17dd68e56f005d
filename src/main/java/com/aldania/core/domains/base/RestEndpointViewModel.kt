package com.aldania.core.domains.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import network.gateway.ApiResponse
import c.t.j0
import c.t.x
import kotlinx.coroutines.launch

open class RestEndpointViewModel<T: ApiResponse> : j0() {

  protected val mutableData = x<T>()
  val data: LiveData<T> = mutableData
  protected val mutableLoading = x<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading
  protected val mutableError = x<GDNetworkError>()
  val error: LiveData<GDNetworkError> = mutableError

  init {
    (loading as x<Boolean>).o(false)
  }

  fun clearError(){
    mutableError.o(null)
  }
  /**
   * @return true if the fetch started, false if is already loading
   */
  fun fetch(httpCall: suspend () -> T): Boolean {
    // Check and set under one lock, so only one call is in flight.
    synchronized(this) {
      if (mutableLoading.f() == true) {
        return false
      } else {
        mutableLoading.o(true)
      }
    }
    // viewModelScope cancels the call when this view model is cleared.
    viewModelScope.launch {
      val response = httpCall()
      synchronized(this) {
        if (response.isSuccess) {
          mutableData.p(response)
        } else {
          // The HTTP code and body error codes share one set, so duplicates collapse.
          val errors = HashSet<Int>()
          errors.add(response.getHttpCode())
          errors.addAll(response.getErrorCodes())
          mutableError.p(GDNetworkError(errors))
        }
        // Cleared only after data or error is set, so the next fetch follows the result.
        mutableLoading.p(false)
      }
    }
    return true
  }
}
