/*
 * Handles the confirmation screen's button by popping the navigation back stack to the screen
 * named by the fragment's uploadFrom value, so the user returns to where the image upload flow
 * began.
 */
package quavovik.confirmation.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.confirmation.QuavoVikConfirmationFragment;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;

public final class ConfirmationButtonClickListener implements View.OnClickListener {
    public ConfirmationButtonClickListener(QuavoVikConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {

        QuavoVikConfirmationFragment fragment = this.fragment;

        final QuavoVikUploadImageFragment.FromFragment uploadFrom = fragment.uploadFrom;

        // A null origin, or an ordinal other than 0 or 1, matches no case, so the click leaves the
        // back stack unchanged.
        if(uploadFrom != null) {
            // Pop back to the screen the upload flow was started from
            switch (uploadFrom.ordinal()) {
                case 0:
                    // Passing true also removes the target destination itself, so the user lands
                    // on the screen beneath it.
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.go_bank_shop_detail_fragment,
                            true);
                    break;
                case 1:
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.go_bank_shop_status_fragment,
                            true);
                    break;
            }
        }
    }
}
