/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

/** A column of doubles, as Core.meanStdDev fills it (one row per channel). */
public class MatOfDouble extends Mat {
    public MatOfDouble() {
        super(0, 1, 1);
    }

    public MatOfDouble(double... values) {
        super(values.length, 1, 1);
        System.arraycopy(values, 0, data, 0, values.length);
    }

    public double[] toArray() {
        return data.clone();
    }
}
