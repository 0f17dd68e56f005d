/*
 * Runs after the autofocus callback's takePicture delivers the JPEG. The fragment's tempImagePath
 * and captureState are the shared state: the name is set before writing, so it identifies the file
 * on both paths, and captureState changes only after a successful save.
 */
package app.idv.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.ImageCaptureFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the raw JPEG into a rotated, possibly scaled and compressed image, saves it to private app
 * storage and moves to the preview state. When saving fails, it shows an error and returns to the
 * live preview.
 */
public final class ImageCapturePictureCallback implements Camera.PictureCallback {
    public final ImageCaptureFragment fragment;

    public ImageCapturePictureCallback(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        ImageCaptureFragment fragment = this.fragment;
        // The live preview stops before any processing; on failure the cancel below restarts it.
        camera.stopPreview();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // decodeByteArray returns null for data it can't decode, which this check turns into an
        // exception.
        Intrinsics.checkNotNull(bitmap);
        // portrait shots are rotated to landscape
        if (bitmap.getHeight() > bitmap.getWidth()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Intrinsics.checkNotNull(bitmap);
            // postRotate(90) turns the image clockwise, e.g. a 3000x4000 bitmap becomes 4000x3000.
            Bitmap targetBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Recycled only when a distinct bitmap came back, so the one in use is never freed.
            if (!Intrinsics.areEqual(targetBmp, bitmap)) {
                bitmap.recycle();
            }
            // not used further
            String message = new StringBuilder("Bitmap rotated to: w").append(targetBmp.getWidth()).append("xh")
                    .append(targetBmp.getHeight()).toString();
            bitmap = targetBmp;
        }
        int quality;
        // captureType 2 gets the width cap and quality 90; every other type keeps its size at
        // quality 30.
        if (2 == fragment.captureType) {
            // scale down to a width of 2048, keeping the aspect ratio
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 2048) {
                // Height over width to 6 decimals with rounding mode 4, ROUND_HALF_UP; e.g.
                // 3000x2000 gives 0.666667.
                double ratio = new BigDecimal(height).divide(new BigDecimal(width), 6, 4).doubleValue();
                // not used further
                String ratioMessage = Intrinsics.stringPlus("Origin bitmap h/w ratio is: ", ratio);
                // intValue truncates: 2048 x 0.666667 is about 1365.33, so the result is
                // 2048x1365.
                int targetHeight = new BigDecimal(2048).multiply(new BigDecimal(ratio)).intValue();
                Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, 2048, targetHeight, false);
                if (!Intrinsics.areEqual(scaledBmp, bitmap)) {
                    bitmap.recycle();
                }
                // not used further
                String resizeMessage = new StringBuilder("Bitmap resized from w").append(width).append("xh").append(height)
                        .append(" to w").append(2048).append("xh").append(targetHeight).toString();
                bitmap = scaledBmp;
            }
            quality = 90;
        } else {
            quality = 30;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes = baos.toByteArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Locale.US keeps the timestamp in ASCII digits whatever the device locale.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        FileOutputStream out = null;
        // Becomes true only after the write and close both finish; each caught exception leaves it
        // false.
        boolean saved = false;
        try {
            // Assigned before the file is opened, so it names the file even when opening or
            // writing fails.
            fragment.tempImagePath = fragment.getString(R.string.capture_image_file_name, timestamp, Integer.valueOf(width), Integer.valueOf(height));
            Context context = fragment.getContext();
            if (context == null) {
                out = null;
            } else {
                // Mode 0 is Context.MODE_PRIVATE: an app-private file that replaces one of the
                // same name.
                out = context.openFileOutput(fragment.tempImagePath, 0);
            }
            if (out != null) {
                out.write(bytes);
            }
            if (out != null) {
                out.close();
            }
            saved = true;
        } catch (FileNotFoundException e) {
            // not used further
            String message = Intrinsics.stringPlus("File not found: ", e.getMessage());
        } catch (IOException e) {
            // not used further
            String message = Intrinsics.stringPlus("Error accessing file: ", e.getMessage());
        } finally {
            // Closes the stream if an exception skipped the close above; a failure here is
            // ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The pixels are no longer needed once compressed into bytes, so the bitmap is freed on
        // both paths.
        bitmap.recycle();
        if (!saved) {
            // The preview state's cancel deletes the missing or partial file and restarts the live
            // preview in the capturing state.
            fragment.new PreviewState().cancel();
            fragment.displayError(null, null, fragment.getString(R.string.generic_error_msg_prompt), null, null, null, null, null);
            return;
        }
        // captureState is set before showState, so the next use or retake click acts on this
        // preview state.
        ImageCaptureFragment.PreviewState state = fragment.new PreviewState();
        fragment.captureState = state;
        state.showState();
    }
}
