/*
 * Carries the chosen image path and front/back flag from the capture screen.
 */
package com.aldania.core.features.idv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ImageCaptureModel : ViewModel()
{
    @JvmField var isFrontImage: Boolean = false;

    val imagePath = MutableLiveData<String?>()
}
