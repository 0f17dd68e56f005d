package androidx.camera.core;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's still capture: the camera source is a queue of image files (named by the
 * start's step or a test); each capture hands the callback the next file as an in-memory JPEG.
 */
public final class ImageCapture {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;

    /** The image files the stand-in camera sees, in capture order. */
    public static final Deque<File> IMAGES = new ConcurrentLinkedDeque<>();

    ImageCapture() {
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        File file = IMAGES.poll();
        byte[] bytes;
        try {
            if (file == null) throw new IOException("No image file for the camera");
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, e.getMessage(), e)));
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        JpegImage image = new JpegImage(bytes, bounds.outWidth, bounds.outHeight);
        executor.execute(() -> callback.onCaptureSuccess(image));
    }

    public static final class Builder {
        public Builder setCaptureMode(int captureMode) { return this; }
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public ImageCapture build() { return new ImageCapture(); }
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureStarted() {
        }

        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /** A captured JPEG: one plane holding the encoded bytes, as CameraX gives in-memory captures. */
    private static final class JpegImage implements ImageProxy {
        private final byte[] bytes;
        private final int width;
        private final int height;
        private Rect cropRect;

        JpegImage(byte[] bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
            this.cropRect = new Rect(0, 0, width, height);
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return null; }
        @Override public Image getImage() { return null; }

        @Override
        public PlaneProxy[] getPlanes() {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy[] { new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            } };
        }
    }
}
