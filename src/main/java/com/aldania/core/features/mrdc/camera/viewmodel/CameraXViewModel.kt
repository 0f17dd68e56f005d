/*
 * Keeps camera screen state in LiveData flags, plus the scale and offsets used to map points into
 * view coordinates.
 */
package com.aldania.core.features.mrdc.camera.viewmodel

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class CameraXViewModel : ViewModel() {
    val isScanning = MutableLiveData(false)
    val isFlashOn = MutableLiveData(false)
    @JvmField var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null
    val isProcessing = MutableLiveData(false)
    @JvmField var scale = 1f
    @JvmField var offset = 0f
    @JvmField var baseOffset = 0f

    /**
     * Scale 2, field offset 10 and point 30 give 50; mirrored with offset 400, it gives 350.
     */
    fun mapCoordinate(offset:Int, point:Float, mirrored:Boolean):Float {
        return if (mirrored)
            offset - (point * scale - this.offset)
        else point * scale - this.offset
    }
}
