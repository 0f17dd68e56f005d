package com.aldania.core.managers

import androidx.lifecycle.MutableLiveData

class LottieManager {
    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var visibleState: MutableLiveData<Boolean>
    var repeatCount: Int = 0
    var isPlaying: Boolean = false;

    fun cancel() {
        throw NullPointerException()
    }
}
