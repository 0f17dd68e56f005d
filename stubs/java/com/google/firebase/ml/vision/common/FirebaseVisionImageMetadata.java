/* Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry serves any more.
 * On-device text recognition stands behind it; here it is not available, so every recognition fails. */
package com.google.firebase.ml.vision.common;

public final class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = 17;

    public final int format;
    public final int width;
    public final int height;
    public final int rotation;

    private FirebaseVisionImageMetadata(int format, int width, int height, int rotation) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static final class Builder {
        private int format = IMAGE_FORMAT_NV21;
        private int width;
        private int height;
        private int rotation;

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Image width and height must be positive");
            }
            return new FirebaseVisionImageMetadata(format, width, height, rotation);
        }
    }
}
