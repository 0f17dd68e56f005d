/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

/** A list of integer points (one two-channel pixel each). */
public class MatOfPoint extends Mat {
    public MatOfPoint() {
        super(0, 1, 2);
    }

    public MatOfPoint(Point... points) {
        super(points.length, 1, 2);
        for (int i = 0; i < points.length; i++) put(i, 0, points[i].x, points[i].y);
    }

    public Point[] toArray() {
        Point[] out = new Point[rows()];
        for (int i = 0; i < out.length; i++) {
            double[] p = get(i, 0);
            out[i] = new Point(p[0], p[1]);
        }
        return out;
    }
}
