/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.events.dispatch;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getSdkVersion() {
        return "1.11.0";
    }

    /** The value of the native-app header: platform and SDK version. */
    public static String getNativeAppValue() {
        return "android-" + getSdkVersion();
    }

    /** Identifies the device model and OS; sent as the user agent. */
    public static String getDeviceId() {
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    /** The Android id, for when the app gave no mobile id. */
    public static String getFallbackId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** One thread, so the SDK's work runs in submission order. */
    public static ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /** An enum name as used in URLs and event categories: PAGE_VIEW becomes "page-view". */
    public static String normalizeName(String name) {
        return name.toLowerCase(Locale.US).replace('_', '-');
    }

    /** An enum name as a JSON key: MERCHANT_ACCOUNT_ID becomes "merchantAccountId". */
    public static String formatKey(String name) {
        StringBuilder key = new StringBuilder();
        boolean upper = false;
        for (char c : name.toLowerCase(Locale.US).toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                key.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return key.toString();
    }

    /** MD5 of the text, in lowercase hex. */
    public static String hash(String text) {
        return digest("MD5", text);
    }

    /** SHA-256 of the text, in lowercase hex; signs a payload. */
    public static String sign(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(algorithm + " not available", e);
        }
    }

    /** Each camera's id and facing. */
    public static JSONArray collectCameraInfo(Context context) throws Exception {
        JSONArray cameras = new JSONArray();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return cameras;
        }
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            cameras.put(new JSONObject().put("id", id).put("facing", facing == null ? -1 : facing));
        }
        return cameras;
    }

    /** Each sensor's name, vendor and type. */
    public static JSONArray collectSensors(Context context) throws Exception {
        JSONArray sensors = new JSONArray();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return sensors;
        }
        for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
            sensors.put(new JSONObject().put("name", sensor.getName()).put("vendor", sensor.getVendor())
                    .put("type", sensor.getType()));
        }
        return sensors;
    }
}
