/*
 * Opens the fragment's photo chooser on every tap of the view this listener is attached to. The
 * clicked view itself is ignored.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.ShowProfilePictureFragment;


public final class ShowProfilePictureClickListener implements View.OnClickListener {
    public final ShowProfilePictureFragment fragment;

    public ShowProfilePictureClickListener(ShowProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ShowProfilePictureFragment fragment = this.fragment;
        fragment.openPhotoChooser();
    }
}
