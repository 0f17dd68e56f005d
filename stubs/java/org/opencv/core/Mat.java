/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.core;

/** A dense image: rows x cols pixels of channels() values each, kept as doubles. */
public class Mat {
    int rows;
    int cols;
    int channels;
    double[] data;

    public Mat() {
        this(0, 0, 1);
    }

    public Mat(int rows, int cols, int channels) {
        create(rows, cols, channels);
    }

    public void create(int rows, int cols, int channels) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = new double[rows * cols * channels];
    }

    public int rows() { return rows; }

    public int cols() { return cols; }

    public int channels() { return channels; }

    public boolean empty() { return data.length == 0; }

    /** The channel values of one pixel, or null outside the image. */
    public double[] get(int row, int col) {
        if (row < 0 || col < 0 || row >= rows || col >= cols) return null;
        double[] out = new double[channels];
        System.arraycopy(data, (row * cols + col) * channels, out, 0, channels);
        return out;
    }

    public int put(int row, int col, double... values) {
        int n = Math.min(values.length, channels);
        System.arraycopy(values, 0, data, (row * cols + col) * channels, n);
        return n;
    }

    /** Number of pixels. */
    public long total() { return (long) rows * cols; }

    /** Copies values from (row, col) on, row by row, into buff as ints; returns the count. */
    public int get(int row, int col, int[] buff) {
        int start = (row * cols + col) * channels;
        int n = Math.max(0, Math.min(buff.length, data.length - start));
        for (int i = 0; i < n; i++) buff[i] = (int) data[start + i];
        return n;
    }

    /** Same values into m; the stand-in keeps every depth as doubles. */
    public void convertTo(Mat m, int rtype) {
        m.create(rows, cols, channels);
        System.arraycopy(data, 0, m.data, 0, data.length);
    }

    public void release() {
        create(0, 0, channels);
    }
}
