package co.lorbemex.android;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.Surface;

import java.util.Locale;

/** Helpers of the support SDK's capture screen. */
public final class CameraUtil {
    private CameraUtil() {
    }

    /** "m:ss" (or "h:mm:ss") for a duration in milliseconds. */
    public static String getDurationString(long durationMs) {
        long seconds = durationMs / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /** The display's rotation in degrees. */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The facing toggle is off when the device has fewer than two cameras. */
    public static boolean isFacingToggleDisabled() {
        return Camera.getNumberOfCameras() < 2;
    }

    public static boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
