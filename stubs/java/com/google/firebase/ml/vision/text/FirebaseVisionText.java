/* Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry serves any more.
 * On-device text recognition stands behind it; here it is not available, so every recognition fails. */
package com.google.firebase.ml.vision.text;

import android.graphics.Rect;

import java.util.List;

/** The text found in an image: blocks of lines, each with its box. */
public final class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static final class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static final class Line {
        private final String text;
        private final Rect boundingBox;

        public Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
