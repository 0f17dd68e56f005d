/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

public class Core {
    /** Per channel mean and standard deviation (population) of all pixels. */
    public static void meanStdDev(Mat src, MatOfDouble mean, MatOfDouble stddev) {
        int ch = src.channels;
        int n = src.rows * src.cols;
        mean.create(ch, 1, 1);
        stddev.create(ch, 1, 1);
        for (int c = 0; c < ch; c++) {
            double sum = 0;
            for (int i = 0; i < n; i++) sum += src.data[i * ch + c];
            double m = n == 0 ? 0 : sum / n;
            double sq = 0;
            for (int i = 0; i < n; i++) {
                double d = src.data[i * ch + c] - m;
                sq += d * d;
            }
            mean.data[c] = m;
            stddev.data[c] = n == 0 ? 0 : Math.sqrt(sq / n);
        }
    }
}
