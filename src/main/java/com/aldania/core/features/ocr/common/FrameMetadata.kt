package com.aldania.core.features.ocr.common

/**
 * Size and orientation of one camera frame: rotation is 0-3 for 0, 90, 180 and 270 degrees, facing
 * is the camera id (non-zero for the front camera).
 */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int, val facing: Int)
