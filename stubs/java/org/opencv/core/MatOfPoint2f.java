/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

/** A list of float points (one two-channel pixel each). */
public class MatOfPoint2f extends Mat {
    public MatOfPoint2f() {
        super(0, 1, 2);
    }
}
