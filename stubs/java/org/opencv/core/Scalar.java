/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

/** Up to four channel values, such as a colour. */
public class Scalar {
    public final double[] val = new double[4];

    public Scalar(double v0, double v1, double v2, double v3) {
        val[0] = v0;
        val[1] = v1;
        val[2] = v2;
        val[3] = v3;
    }

    public Scalar(double v0, double v1, double v2) {
        this(v0, v1, v2, 0);
    }

    public Scalar(double v0) {
        this(v0, 0, 0, 0);
    }
}
