package com.aldania.core.features.mrdc.camera.opencv

import android.graphics.Rect
import java.util.EnumMap

open class ImageCheckResult {
    var status = 0

    var bounds = Rect()
        private set
    var score = 0.0
        private set
    /**
     * EnumMap keeps the Top, Right, Bottom, Left order when iterated.
     */
    val borderFlags: MutableMap<Border, Boolean> = EnumMap(Border::class.java)

    var width = 0

    var height = 0

    /** Corners of the detected document inside the frame (0 when none was found). */
    var cornerCount = 0

    /** Largest angle between neighbouring edges of the detected outline, in degrees. */
    var skewAngle = 0.0

    enum class Border {
        Top, Right, Bottom, Left
    }

    init {
        resetBorders()
    }

    /**
     * Called from init, so every Border has an entry, false, from construction.
     */
    fun resetBorders() {
        borderFlags[Border.Top] = false
        borderFlags[Border.Right] = false
        borderFlags[Border.Bottom] = false
        borderFlags[Border.Left] = false
    }
}
