/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

import java.util.List;

public class Imgproc {
    public static final int COLOR_BGR2GRAY = 6;
    public static final int COLOR_RGB2GRAY = 7;
    public static final int THRESH_OTSU = 8;
    public static final int MORPH_RECT = 0;
    public static final int RETR_TREE = 3;
    public static final int CHAIN_APPROX_SIMPLE = 2;

    /** Otsu's level over a one-channel 0..255 image; pixels above it become maxval, the rest 0. */
    public static double threshold(Mat src, Mat dst, double thresh, double maxval, int type) {
        int[] hist = new int[256];
        int n = src.rows() * src.cols();
        for (int y = 0; y < src.rows(); y++)
            for (int x = 0; x < src.cols(); x++)
                hist[(int) Math.max(0, Math.min(255, src.get(y, x)[0]))]++;
        double sum = 0;
        for (int i = 0; i < 256; i++) sum += i * (double) hist[i];
        double sumB = 0, best = -1;
        int wB = 0, level = 0;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0) continue;
            int wF = n - wB;
            if (wF == 0) break;
            sumB += t * (double) hist[t];
            double mB = sumB / wB, mF = (sum - sumB) / wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > best) { best = between; level = t; }
        }
        Mat out = new Mat(src.rows(), src.cols(), 1);
        for (int y = 0; y < src.rows(); y++)
            for (int x = 0; x < src.cols(); x++)
                out.put(y, x, src.get(y, x)[0] > level ? maxval : 0);
        copy(out, dst);
        return level;
    }

    /** The stand-in passes the frame on unblurred. */
    public static void GaussianBlur(Mat src, Mat dst, Size ksize, double sigmaX, double sigmaY) {
        copy(src, dst);
    }

    /** The stand-in passes the (already two-level) frame on as its own edge map. */
    public static void Canny(Mat image, Mat edges, double threshold1, double threshold2) {
        copy(image, edges);
    }

    /** The stand-in finds no line segments. */
    public static void HoughLinesP(Mat image, Mat lines, double rho, double theta, int threshold, double minLineLength, double maxLineGap) {
        lines.create(0, 0, 4);
    }

    public static Mat getStructuringElement(int shape, Size ksize, Point anchor) {
        Mat m = new Mat((int) ksize.height, (int) ksize.width, 1);
        for (int y = 0; y < m.rows(); y++) for (int x = 0; x < m.cols(); x++) m.put(y, x, 1);
        return m;
    }

    /** The stand-in passes the frame on undilated. */
    public static void dilate(Mat src, Mat dst, Mat kernel) {
        copy(src, dst);
    }

    /**
     * One contour: the box around the non-zero pixels, with a hierarchy row of -1s (no sibling,
     * child or parent). An all-zero frame gives none.
     */
    public static void findContours(Mat image, List<MatOfPoint> contours, Mat hierarchy, int mode, int method) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        for (int y = 0; y < image.rows(); y++)
            for (int x = 0; x < image.cols(); x++)
                if (image.get(y, x)[0] != 0) {
                    minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                }
        if (maxX < 0) {
            hierarchy.create(0, 0, 4);
            return;
        }
        contours.add(new MatOfPoint(new Point(minX, minY), new Point(minX, maxY), new Point(maxX, maxY), new Point(maxX, minY)));
        hierarchy.create(1, 1, 4);
        hierarchy.put(0, 0, -1, -1, -1, -1);
    }

    public static double arcLength(MatOfPoint2f curve, boolean closed) {
        Point[] p = curve.toArray();
        double len = 0;
        for (int i = 0; i + 1 < p.length; i++) len += Math.hypot(p[i + 1].x - p[i].x, p[i + 1].y - p[i].y);
        if (closed && p.length > 1) len += Math.hypot(p[0].x - p[p.length - 1].x, p[0].y - p[p.length - 1].y);
        return len;
    }

    /** The stand-in keeps every point (contours here are already four-cornered). */
    public static void approxPolyDP(MatOfPoint2f curve, MatOfPoint2f approxCurve, double epsilon, boolean closed) {
        curve.convertTo(approxCurve, 0);
    }

    /** Shoelace area of the polygon. */
    public static double contourArea(Mat contour, boolean oriented) {
        double a = 0;
        int n = contour.rows();
        for (int i = 0; i < n; i++) {
            double[] p = contour.get(i, 0), q = contour.get((i + 1) % n, 0);
            a += p[0] * q[1] - q[0] * p[1];
        }
        return oriented ? a / 2 : Math.abs(a / 2);
    }

    /** The stand-in returns the upright box around the points. */
    public static RotatedRect minAreaRect(MatOfPoint2f points) {
        Point[] p = points.toArray();
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point q : p) {
            minX = Math.min(minX, q.x); maxX = Math.max(maxX, q.x);
            minY = Math.min(minY, q.y); maxY = Math.max(maxY, q.y);
        }
        return new RotatedRect(new Point((minX + maxX) / 2, (minY + maxY) / 2), new Size(maxX - minX, maxY - minY), 0);
    }

    /** Debug drawing; nothing shows these Mats, so the stand-in draws nothing. */
    public static void line(Mat img, Point pt1, Point pt2, Scalar color, int thickness, int lineType, int shift) {
    }

    /** Debug drawing; nothing shows these Mats, so the stand-in draws nothing. */
    public static void drawContours(Mat image, List<MatOfPoint> contours, int contourIdx, Scalar color, int thickness, int lineType, Mat hierarchy, int maxLevel, Point offset) {
    }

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
