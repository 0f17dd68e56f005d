package com.aldania.core.domains.base

import androidx.lifecycle.LiveData
import c.t.j0
import c.t.v

/**
 * Loading and error are read-only outside; only subclasses set them.
 */
open class UILoadingViewModel : j0() {
  protected val mutableLoading = v<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading
  protected val mutableError = v<GDNetworkError>()
  val error: LiveData<GDNetworkError> = mutableError
}
