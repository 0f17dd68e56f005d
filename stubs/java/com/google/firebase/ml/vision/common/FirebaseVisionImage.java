/* Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry serves any more.
 * On-device text recognition stands behind it; here it is not available, so every recognition fails. */
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

/** An image frame and how to read it. */
public final class FirebaseVisionImage {
    public final ByteBuffer buffer;
    public final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        this.buffer = buffer;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(buffer, metadata);
    }
}
