package com.aldania.core.features.ocr.common

import java.nio.ByteBuffer

/**
 * Takes camera frames (NV21 bytes) and shows its results on the overlay.
 */
interface VisionImageProcessor {
    fun processFrame(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    fun stop()
}
