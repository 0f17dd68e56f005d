/* Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry serves any more.
 * On-device text recognition stands behind it; here it is not available, so every recognition fails. */
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;

public final class FirebaseVisionTextRecognizer implements Closeable {
    private boolean closed;

    /** Fails: no text recognition model is available on this device. */
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The recognizer is closed"));
        }
        return Tasks.forException(new UnsupportedOperationException("On-device text recognition is not available"));
    }

    @Override
    public void close() {
        closed = true;
    }
}
