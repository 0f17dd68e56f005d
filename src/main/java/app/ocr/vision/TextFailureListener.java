/*
 * Holds a vision processor for a text detection failure callback; both the exception and the
 * processor are left unused.
 */
package app.ocr.vision;

import com.google.android.gms.tasks.OnFailureListener;
import com.aldania.core.features.ocr.common.VisionProcessorBase;

public final class TextFailureListener implements OnFailureListener {
    public final VisionProcessorBase processor;

    public TextFailureListener(VisionProcessorBase processor) {
        this.processor = processor;
    }

    @Override
    public final void onFailure(Exception e) {
        // Failed text detection is ignored.
    }
}
