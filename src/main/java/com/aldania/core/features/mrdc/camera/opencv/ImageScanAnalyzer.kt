/*
 * Holds one process-wide mutable set of string keys, shared module-wide.
 */
package com.aldania.core.features.mrdc.camera.opencv

object ImageScanAnalyzer {
    internal val scannedKeys:MutableSet<String> = hashSetOf()
}
