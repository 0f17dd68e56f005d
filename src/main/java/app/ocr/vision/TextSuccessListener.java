/*
 * On a successful text detection, redraws the overlay with the source frame, feeds the recognized
 * text to the credit card view model, and then lets the processor handle pending work. The overlay
 * is cleared, given one camera image graphic under its lock, and invalidated from the calling
 * thread. The scan uses a rectangle spanning the whole bitmap. The processor must be a credit card
 * recognition processor, since it is cast to one, and the frame metadata must be non-null.
 */
package app.ocr.vision;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.aldania.core.features.ocr.CreditCardRecognitionProcessor;
import com.aldania.core.features.ocr.CreditCardRecognitionViewModel;
import com.aldania.core.features.ocr.common.CameraImageGraphic;
import com.aldania.core.features.ocr.common.FrameMetadata;
import com.aldania.core.features.ocr.common.GraphicOverlay;
import com.aldania.core.features.ocr.common.VisionProcessorBase;


import java.util.Date;
import java.util.Objects;

public final class TextSuccessListener implements OnSuccessListener {
    public final VisionProcessorBase processor;
    public final Bitmap bitmap;
    public final FrameMetadata frameMetadata;
    public final GraphicOverlay graphicOverlay;

    public TextSuccessListener(VisionProcessorBase processor, Bitmap bitmap, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        this.processor = processor;
        this.bitmap = bitmap;
        this.frameMetadata = frameMetadata;
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public final void onSuccess(Object o) {
        VisionProcessorBase processor = this.processor;
        Bitmap bitmap = this.bitmap;
        FrameMetadata frameMetadata = this.frameMetadata;
        GraphicOverlay graphicOverlay = this.graphicOverlay;
        Objects.requireNonNull(frameMetadata);
        CreditCardRecognitionProcessor recognitionProcessor = (CreditCardRecognitionProcessor) processor;
        FirebaseVisionText text = (FirebaseVisionText) o;
        graphicOverlay.clear();
        CameraImageGraphic graphic = new CameraImageGraphic(graphicOverlay, bitmap);
        // The overlay's graphics list is guarded by its lock, so the addition happens inside it.
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.add(graphic);
        }
        if (bitmap != null) {
            bitmap.getWidth();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            graphicOverlay.postInvalidate();
            CreditCardRecognitionViewModel viewModel = recognitionProcessor.getCreditCardViewModel();
            Objects.requireNonNull(viewModel);
            // The first scan stamps the start time; later scans keep it.
            if (viewModel.lastScanTime == null) {
                viewModel.lastScanTime = new Date();
            }
            viewModel.scan(text, rect);
        }
        // Runs whether or not a bitmap was present.
        processor.processPending(graphicOverlay);
    }
}
