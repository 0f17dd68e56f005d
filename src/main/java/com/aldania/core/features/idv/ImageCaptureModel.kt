package com.aldania.core.features.idv

import androidx.lifecycle.ViewModel
import c.t.x

/**
 * Obtained from the activity, so both fields outlive the capture fragment.
 */
class ImageCaptureModel : ViewModel()
{
    var isFrontImage: Boolean = false;

    val imagePath = x<String?>()
}
