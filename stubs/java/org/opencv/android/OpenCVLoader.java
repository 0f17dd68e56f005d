/* Stand-in for OpenCV (org.opencv), whose Java part needs its native library, which cannot load on
 * the host JVM: a plain in-memory image and the few operations the check-deposit code calls. */
package org.opencv.android;

public class OpenCVLoader {
    /** Nothing native to load: the stand-in is plain Java, so it is always ready. */
    public static boolean initDebug() {
        return true;
    }
}
