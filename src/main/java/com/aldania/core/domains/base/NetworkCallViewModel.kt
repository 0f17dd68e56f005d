/*
 * Runs suspend API calls in coroutines and sends each response to a success or failure callback.
 * It also posts a ResultStatus to an optional LiveData. One progress indicator, held in the
 * companion object, is shown before the call and hidden after the callbacks run. startFetchRequest
 * does the same for a pair of responses and counts the call as a success only when both responses
 * succeed.
 */
package com.aldania.core.domains.base

import androidx.lifecycle.LiveData
import network.gateway.ApiResponse
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class NetworkCallViewModel : ViewModel() {

  companion object {
    /**
     * A single instance is shared by every subclass instance, so requests from different view
     * models write to the same progress state.
     */
    val progressLiveData = ProgressLiveData()
  }

  val loadingFlag = MutableLiveData<Boolean>()
  val visibleFlag = MutableLiveData<Boolean>()
  protected val mutableError = MutableLiveData<GDNetworkError>()
  val error: LiveData<GDNetworkError> = mutableError

  /** Clears a handled error so observers do not see it again. */
  fun clearError() {
    // postValue lets this be called from a background thread; the null reaches observers later, on
    // the main thread.
    mutableError.postValue(null)
  }

  fun <T : ApiResponse> startRequest(
    liveData: MutableLiveData<in ResultStatus>? = null,
    operation: suspend () -> T,
    onSuccess: ((response: T) -> Unit)? = null,
    onFailed: ((response: T) -> Unit)? = null,
    progressType: ProgressType = ProgressType.NONE
  ) {
    progressLiveData.show(progressType)
    // GlobalScope is not cancelled when the view model is cleared, and without a dispatcher the
    // callbacks run on Dispatchers.Default, not the main thread.
    GlobalScope.launch {
      val response = operation()
      if (response.isSuccess) {
        onSuccess?.invoke(response)
        liveData?.postValue(ResultStatus.Success)
      } else {
        onFailed?.invoke(response)
        liveData?.postValue(ResultStatus.Failed)
      }
      // Hide uses the same type passed to show, so NONE leaves the shared progress untouched at
      // both ends.
      progressLiveData.hide(progressType)
    }
  }

  /**
   * Runs a request that returns two responses; it succeeds only if both do.
   */
  fun <T1 : ApiResponse, T2 : ApiResponse> startFetchRequest(
    liveData: MutableLiveData<in ResultStatus>? = null,
    operation: suspend () -> Pair<T1, T2>,
    onSuccess: ((response: Pair<T1, T2>) -> Unit)? = null,
    onFailed: ((response: Pair<T1, T2>) -> Unit)? = null,
    progressType: ProgressType = ProgressType.NONE
  ) {
    progressLiveData.show(progressType)
    GlobalScope.launch {
      val response = operation()
      if (response.first.isSuccess && response.second.isSuccess) {
        onSuccess?.invoke(response)
        liveData?.postValue(ResultStatus.Success)
      } else {
        onFailed?.invoke(response)
        liveData?.postValue(ResultStatus.Failed)
      }
      progressLiveData.hide(progressType)
    }
  }
}
