/*
 * Opens the upload image dialog on click. Each click makes a new dialog, stores it in the
 * fragment's dialogFragment field (replacing any earlier one), and shows it through the activity's
 * fragment manager, tagged with the upload fragment's class name.
 */
package app.quavovik.upload.image;

import android.view.View;

import com.aldania.core.features.quavovik.upload.dialog.QuavoVikUploadImageDialogFragment;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;

public final class ShowImageDialogListener implements View.OnClickListener {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void onClick(View v) {
        QuavoVikUploadImageDialogFragment dialogFragment = new QuavoVikUploadImageDialogFragment();
        _fragment.dialogFragment = dialogFragment;
        dialogFragment.show(_fragment.requireActivity().getSupportFragmentManager(),
                QuavoVikUploadImageFragment.class.getName());
    }

    public ShowImageDialogListener(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
