/*
 * Closes the upload image dialog fragment it was built with whenever its bound view is clicked,
 * and does nothing else.
 */
package app.quavovik.upload.dialog;

import android.view.View;

import com.aldania.core.features.quavovik.upload.dialog.QuavoVikUploadImageDialogFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final QuavoVikUploadImageDialogFragment _fragment;

    @Override
    public final void onClick(View v) {
        _fragment.dismiss();
    }

    public DismissDialogListener(QuavoVikUploadImageDialogFragment _fragment) {
        this._fragment = _fragment;
    }
}
