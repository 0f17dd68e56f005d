package com.aldania.core.managers

import androidx.lifecycle.MutableLiveData

class LottieManager {
    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var visibleState: MutableLiveData<Boolean>

    /** How many themed animations bound with this manager are loading. */
    @JvmField
    var counter: Int = 0

    /** True while any of them is loading. */
    @JvmField
    val isAnimating = MutableLiveData<Boolean>()

    /** True while a reset of this state (LottieResetTask) is scheduled. */
    @JvmField
    var isTracking: Boolean = false
    var repeatCount: Int = 0
    var isPlaying: Boolean = false;

    fun cancel() {
        throw NullPointerException()
    }
}
