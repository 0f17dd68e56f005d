package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's process camera provider: no camera hardware exists on the JVM, so the
 * provider is ready at once, reports a camera and binds use cases without opening anything. Still
 * captures come from the stand-in {@link androidx.camera.core.ImageCapture}.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException {
        return true;
    }

    /** Nothing is opened; there is no camera whose controls could be returned. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, Object... useCases) {
        return null;
    }

    public void unbind(Object... useCases) {
    }

    public void unbindAll() {
    }
}
