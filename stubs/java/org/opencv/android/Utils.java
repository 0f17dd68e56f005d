/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit blur check calls. */
package org.opencv.android;

import android.graphics.Bitmap;
import org.opencv.core.Mat;

public class Utils {
    /** Copies the bitmap's pixels into mat as four channels R, G, B, A (0..255). */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        mat.create(h, w, 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                mat.put(y, x, (p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff, (p >>> 24) & 0xff);
            }
        }
    }
}
