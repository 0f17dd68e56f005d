/*
 * Opens the upload image screen from the status screen on a tap and passes the current shop item.
 * The tap does nothing when the fragment has no shop item, when the order's card type contains
 * "Basic", or when the navigation controller is not at the status destination.
 */
package app.quavovik.status.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.status.QuavoVikStatusFragment;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse;

import kotlin.text.StringsKt;

/**
 * Opens the upload image screen from the status screen, unless the order is a basic one.
 */
public final class UploadImageClickListener implements View.OnClickListener {

    // Dependencies - to be passed in
    private final QuavoVikStatusFragment fragment;

    /**
     * Constructor
     *
     * @param fragment - dependency
     */
    public UploadImageClickListener(QuavoVikStatusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        if (fragment.shopItem != null) {
            ShopResponse.Info.Orders orders = fragment.shopItem.orders;
            // A missing orders object or card type leaves typeOrder null, which counts as not
            // basic, so navigation can still happen.
            String typeOrder = orders == null ? null : orders.getCardtype();
            // The match is case-sensitive because ignoreCase is false: "Basic Card" blocks the
            // upload but "basic card" does not.
            boolean isBasic = typeOrder != null && StringsKt.contains(typeOrder, "Basic", false);
            if (!isBasic) {
                final NavController navController = NavHostFragment.findNavController(fragment);
                androidx.navigation.NavDestination destination = navController.getCurrentDestination();

                // Checking the current destination stops a repeated tap from firing the status
                // action after navigation has already left this screen.
                if (destination != null && destination.getId() == R.id.go_bank_shop_status_fragment) {
                    Bundle bundle = new Bundle();
                    // The origin is passed as the enum constant's name, and the shop item is
                    // passed as a Parcelable.
                    bundle.putString("intent_extra_go_bank_fragment_upload_from", QuavoVikUploadImageFragment.FromFragment.STATUS.name());
                    bundle.putParcelable("intent_extra_go_bank_fragment_shop_item", fragment.shopItem);
                    navController.navigate(R.id.action_go_bank_status_to_upload_image, bundle, null);
                }
            }
        }
    }
}
