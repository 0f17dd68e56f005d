/*
 * When save is clicked, the picture card layout is rendered into a bitmap, scaled to 1050 by 1050,
 * compressed as JPEG and Base64-encoded. The encoded string is stored both on the fragment and as
 * the session avatar. ProfileView is then signalled through its shared LiveData, and a success
 * modal is shown whose button is handled by SnapViewListener. Without a picked image, only an
 * error is shown.
 */
package app.settings.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.ChooseProfilePictureFragment;
import com.aldania.core.features.settings.SnapViewListener;
import com.aldania.core.features.settings.ProfileView;
import com.aldania.core.theme.utils.StandardThemedModal;

import app.core.Logger;
import app.money.SessionPrefs;

import java.io.ByteArrayOutputStream;

public final class ProfilePictureSaveListener implements View.OnClickListener {
    public final ChooseProfilePictureFragment fragment;

    public ProfilePictureSaveListener(ChooseProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseProfilePictureFragment fragment = this.fragment;
        Logger.debugMessage("hasPickedImage" + fragment.imageSelected);
        if (fragment.imageSelected) {
            Logger.debugMessage("snapView");
            // The card image is hidden and the white background shown before drawing, so the
            // snapshot is taken with those visibilities.
            fragment.requireView().findViewById(R.id.img_view_credit_card).setVisibility(View.GONE);
            fragment.requireView().findViewById(R.id.view_white_background_vertical).setVisibility(View.VISIBLE);

            // Render the card layout into a bitmap, scale it and encode it as a Base64 JPEG
            View cardView = fragment.requireView().findViewById(R.id.linear_layout_vertical);
            // createBitmap throws if the width or height is zero, so the card view must already be
            // laid out.
            Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
            cardView.draw(new Canvas(bitmap));
            Size size = new Size(1050, 1050);
            // Scaling to a fixed square ignores the aspect ratio, so a 900 by 600 card is
            // stretched to 1050 by 1050.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Base64.DEFAULT wraps the output with line breaks every 76 characters, and these are
            // part of the stored string.
            String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            fragment.profileImage = encodedImage;
            // The result of getInstance is discarded, and the avatar is written through the static
            // instance field instead.
            SessionPrefs.Companion.getInstance();
            SessionPrefs.instance.setAvatar(encodedImage);
            // postValue hands true to ProfileView's observers on the main thread asynchronously,
            // so it is safe to call from any thread.
            ProfileView.Companion.getImageChanged().postValue(true);

            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.SUCCESS;
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            String message = fragment.getString(R.string.profile_saved);
            String buttonText = fragment.getString(R.string.OK);
            SnapViewListener onButtonClick = new SnapViewListener(fragment);
            fragment.dialogSuccess = new StandardThemedModal(modalType, iconType, null, message, null, buttonText, null, null, null, onButtonClick, false);
            FragmentManager fragmentManager = fragment.getFragmentManager();
            // The modal is shown only while the fragment still has a FragmentManager; without one,
            // the image is saved but no confirmation appears.
            if (fragmentManager != null) {
                fragment.dialogSuccess.show(fragmentManager, fragment.getTag());
            }
        } else {
            fragment.displayError(null, null, "You must choose an image.", null, null, null, null, null);
        }
    }
}
