/*
 * Publishes the current progress type. The value is set directly on the main thread and posted
 * through a main-looper Handler from any other thread. NONE or HIDE passed to show or hide does
 * nothing, so a caller that asks for no progress never changes it.
 */
package com.aldania.core.domains.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ProgressLiveData : MutableLiveData<ProgressType>() {

  private val handler = Handler(Looper.getMainLooper())

  fun hide(progressType: ProgressType) {
    if (progressType == ProgressType.NONE || progressType == ProgressType.HIDE)
      return
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
      this.value = ProgressType.HIDE
    } else {
      handler.post { this.value = ProgressType.HIDE }
    }
  }

  fun show(progressType: ProgressType) {
    if (progressType == ProgressType.NONE || progressType == ProgressType.HIDE) return
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
      this.value = progressType
    } else {
      handler.post { this.value = progressType }
    }
  }
}
