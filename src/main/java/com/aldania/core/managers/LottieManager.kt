package com.aldania.core.managers

import c.t.x

class LottieManager {
    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var visibleState: x<Boolean>
    var repeatCount: Int = 0
    var isPlaying: Boolean = false;

    fun cancel() {
        throw NullPointerException()
    }
}
