/*
 * Connects the card view model to the platform's on-device text recognizer and closes that
 * recognizer when the processor is stopped.
 */
package com.aldania.core.features.ocr

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.aldania.core.features.ocr.common.VisionProcessorBase
import java.io.IOException

class CreditCardRecognitionProcessor(
    val creditCardViewModel: CreditCardRecognitionViewModel
) : VisionProcessorBase<FirebaseVisionText>() {

    private val frameInterval = 12
    val textRecognizer: FirebaseVisionTextRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer

    /**
     * Closing the recognizer can throw IOException, and that exception is ignored so stop always
     * returns.
     */
    override fun stop() {
        try {
            textRecognizer.close()
        } catch (e: IOException) {
        }
    }

}
