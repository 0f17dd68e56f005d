/*
 * Analyzes each camera frame. It paces frames with a sleep, refreshes the view model's overlay
 * scale and offsets when the shared flag asks, then hands the frame to the fragment. The first
 * frame seen while pendingCapture is false waits the auto-capture delay and sets the flag; later
 * frames wait 100 ms. Because the flag is a shared boolean reference, clearing it here stops the
 * geometry from being recomputed on later frames until other code sets it again. Any exception
 * closes the frame and is logged.
 */
package app.camera.capture;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.aldania.core.databinding.FragmentCameraxBinding;
import com.aldania.core.features.mrdc.camera.CameraXFragment;
import com.aldania.core.features.mrdc.camera.viewmodel.CameraXViewModel;

import app.core.Logger;

import kotlin.jvm.internal.Ref;

public final class CameraXFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraXFragment fragment;
    /**
     * Shared with the code that created this analyzer; true means the next frame should recompute
     * the overlay geometry.
     */
    public final Ref.BooleanRef needUpdateGraphicOverlayImageSourceInfo;

    public CameraXFrameAnalyzer(CameraXFragment fragment, Ref.BooleanRef needUpdateGraphicOverlayImageSourceInfo) {
        this.fragment = fragment;
        this.needUpdateGraphicOverlayImageSourceInfo = needUpdateGraphicOverlayImageSourceInfo;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        try {
            if (!this.fragment.pendingCapture) {
                Thread.sleep(this.fragment.autoCaptureDelayMs);
                this.fragment.pendingCapture = true;
            } else {
                Thread.sleep(100L);
            }

            if (this.needUpdateGraphicOverlayImageSourceInfo.element) {
                CameraXViewModel viewModel = this.fragment.mCameraXViewModel;
                int imageWidth = imageProxy.getWidth();
                int imageHeight = imageProxy.getHeight();
                FragmentCameraxBinding binding = this.fragment.binding;
                int viewWidth = binding.previewView.getWidth();
                binding = this.fragment.binding;
                int viewHeight = binding.previewView.getHeight();
                if (imageWidth > 0 && imageHeight > 0) {
                    float viewW = (float) viewWidth;
                    float viewH = (float) viewHeight;
                    float imgW = (float) imageWidth;
                    float imgH = (float) imageHeight;
                    float imgRatio = imgW / imgH;
                    viewModel.offset = 0.0F;
                    viewModel.baseOffset = 0.0F;
                    // Compares aspect ratios. For a 1080x1920 view and a 640x480 image, 0.5625 is
                    // below 1.333, so the else branch scales by 1920/480 = 4 and sets the
                    // horizontal offset to (1920*1.333 - 1080)/2 = 740.
                    if (viewW / viewH > imgRatio) {
                        viewModel.scale = viewW / imgW;
                        viewModel.baseOffset = (viewW / imgRatio - viewH) / 2;
                    } else {
                        viewModel.scale = viewH / imgH;
                        viewModel.offset = (viewH * imgRatio - viewW) / 2;
                    }
                }

                this.needUpdateGraphicOverlayImageSourceInfo.element = false;
            }

            this.fragment.analyzeImage(imageProxy);
        } catch (Exception e) {
            imageProxy.close();
            Logger.errorTagged("CameraXFragment", "Failed to process image. Error: " + e.getLocalizedMessage());
        }

    }
}
