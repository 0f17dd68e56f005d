/*
 * Publishes the finished camera provider future's result through the view model's provider
 * LiveData, where observers pick it up. setValue must be called on the main thread, so this
 * runnable has to run there. A failed or interrupted future is logged and nothing is published.
 */
package app.camera.provider;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.aldania.core.features.mrdc.camera.viewmodel.CameraXViewModel;

import app.core.Logger;

import java.util.concurrent.ExecutionException;

public final class CameraProviderRunnable implements Runnable {
   public final CameraXViewModel viewModel;
   public final ListenableFuture cameraProviderFuture;

   public CameraProviderRunnable(CameraXViewModel viewModel, ListenableFuture cameraProviderFuture) {
      this.viewModel = viewModel;
      this.cameraProviderFuture = cameraProviderFuture;
   }

   @Override
   public final void run() {
      CameraXViewModel viewModel = this.viewModel;
      ListenableFuture cameraProviderFuture = this.cameraProviderFuture;

      try {
         MutableLiveData cameraProviderLiveData = viewModel.cameraProviderLiveData;
         // get() blocks until the future completes.
         cameraProviderLiveData.setValue(cameraProviderFuture.get());
      } catch (ExecutionException e) {
         Logger.errorTagged("CameraXViewModel", "Unhandled exception:" + e.getMessage());
      } catch (InterruptedException e) {
         Logger.errorTagged("CameraXViewModel", "Unhandled exception:" + e.getMessage());
      }

   }
}
