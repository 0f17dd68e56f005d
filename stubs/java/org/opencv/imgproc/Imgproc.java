/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.imgproc;

import org.opencv.core.Mat;

public class Imgproc {
    public static final int COLOR_BGR2GRAY = 6;
    public static final int COLOR_RGB2GRAY = 7;

    /** To one channel of luminance; the first three channels are read in the order the code names. */
    public static void cvtColor(Mat src, Mat dst, int code) {
        int rows = src.rows();
        int cols = src.cols();
        boolean bgr = code == COLOR_BGR2GRAY;
        Mat out = new Mat(rows, cols, 1);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                double[] p = src.get(y, x);
                double v;
                if (p.length < 3) {
                    v = p[0];
                } else if (bgr) {
                    v = 0.114 * p[0] + 0.587 * p[1] + 0.299 * p[2];
                } else {
                    v = 0.299 * p[0] + 0.587 * p[1] + 0.114 * p[2];
                }
                out.put(y, x, v);
            }
        }
        copy(out, dst);
    }

    /** The 3x3 Laplacian (4-neighbour) of a one-channel image; borders reflect. */
    public static void Laplacian(Mat src, Mat dst, int ddepth) {
        int rows = src.rows();
        int cols = src.cols();
        Mat out = new Mat(rows, cols, 1);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                double c = at(src, y, x);
                double v = at(src, y - 1, x) + at(src, y + 1, x) + at(src, y, x - 1) + at(src, y, x + 1) - 4 * c;
                out.put(y, x, v);
            }
        }
        copy(out, dst);
    }

    private static double at(Mat m, int y, int x) {
        int ry = y < 0 ? -y : (y >= m.rows() ? 2 * m.rows() - y - 2 : y);
        int rx = x < 0 ? -x : (x >= m.cols() ? 2 * m.cols() - x - 2 : x);
        ry = Math.max(0, Math.min(m.rows() - 1, ry));
        rx = Math.max(0, Math.min(m.cols() - 1, rx));
        return m.get(ry, rx)[0];
    }

    private static void copy(Mat from, Mat to) {
        to.create(from.rows(), from.cols(), from.channels());
        for (int y = 0; y < from.rows(); y++) {
            for (int x = 0; x < from.cols(); x++) {
                to.put(y, x, from.get(y, x));
            }
        }
    }
}
