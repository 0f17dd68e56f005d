package com.aldania.core.domains.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

/**
 * Exposes loading and error as MediatorLiveData, so subclasses or callers can merge other LiveData
 * sources through the public mutable fields.
 */
open class UILoadingViewModel : ViewModel() {
  @JvmField val mutableLoading = MediatorLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading
  @JvmField val mutableError = MediatorLiveData<GDNetworkError>()
  val error: LiveData<GDNetworkError> = mutableError
}
