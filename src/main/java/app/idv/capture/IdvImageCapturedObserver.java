/*
 * Takes the file name of a newly captured ID image and records it as the front or back image,
 * based on the fragment's capture model, loading it into that side's view, hiding that side's
 * camera group and refreshing the submit button.
 */
package app.idv.capture;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.IdVerificationFragment;
import com.aldania.core.features.idv.ImageCaptureModel;

public final class IdvImageCapturedObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvImageCapturedObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        String imageFileName = (String) obj;
        ImageCaptureModel imageCaptureModel = fragment.imageCaptureModel;
        // A null capture model falls to the back branch, like a model whose isFrontImage is false.
        if (imageCaptureModel != null && imageCaptureModel.isFrontImage) {
            ((Group) fragment.requireView().findViewById(R.id.front_camera_group)).setVisibility(View.INVISIBLE);
            fragment.frontImage = imageFileName;
            fragment.loadFrontImage(imageFileName);
            fragment.updateSubmitButtonState();
        } else {
            fragment.backImage = imageFileName;
            fragment.loadBackImage(imageFileName);
            ((Group) fragment.requireView().findViewById(R.id.back_camera_group)).setVisibility(View.INVISIBLE);
            fragment.updateSubmitButtonState();
        }
    }
}
