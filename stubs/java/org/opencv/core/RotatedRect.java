/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit code calls. */
package org.opencv.core;

/** A rectangle turned by angle degrees about its centre. */
public class RotatedRect {
    public Point center;
    public Size size;
    public double angle;

    public RotatedRect(Point center, Size size, double angle) {
        this.center = center;
        this.size = size;
        this.angle = angle;
    }

    /** The four corners, in order around the rectangle. */
    public void points(Point[] pts) {
        double a = Math.toRadians(angle);
        double b = Math.cos(a) * 0.5;
        double c = Math.sin(a) * 0.5;
        pts[0] = new Point(center.x - c * size.height - b * size.width, center.y + b * size.height - c * size.width);
        pts[1] = new Point(center.x + c * size.height - b * size.width, center.y - b * size.height - c * size.width);
        pts[2] = new Point(2 * center.x - pts[0].x, 2 * center.y - pts[0].y);
        pts[3] = new Point(2 * center.x - pts[1].x, 2 * center.y - pts[1].y);
    }

    /** The upright integer box around the corners. */
    public Rect boundingRect() {
        Point[] p = new Point[4];
        points(p);
        double minX = p[0].x, maxX = p[0].x, minY = p[0].y, maxY = p[0].y;
        for (Point q : p) {
            minX = Math.min(minX, q.x);
            maxX = Math.max(maxX, q.x);
            minY = Math.min(minY, q.y);
            maxY = Math.max(maxY, q.y);
        }
        int x = (int) Math.floor(minX);
        int y = (int) Math.floor(minY);
        return new Rect(x, y, (int) Math.ceil(maxX) - x + 1, (int) Math.ceil(maxY) - y + 1);
    }
}
