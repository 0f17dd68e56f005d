/*
 * Handles the detail screen's action button by reading the card type of the fragment's shop item.
 * A custom card opens the image upload screen, with the origin and the item passed as arguments. A
 * standard card asks the view model either to replace an issued card or to order a new one. The
 * spinner is turned on first and is turned off again on each path that ends here without a
 * request.
 */
package quavovik.detail.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.detail.QuavoVikDetailFragment;
import com.aldania.core.features.quavovik.detail.QuavoVikDetailViewModel;
import com.aldania.core.features.quavovik.model.QuavoVikModel;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;
import com.aldania.networkcorelib.connections.customcardshop.data.ShopRequest;
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DetailButtonClickListener implements View.OnClickListener {
    public DetailButtonClickListener(QuavoVikDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikDetailFragment fragment;

    @Override
    public final void onClick(View view) {

        QuavoVikDetailFragment fragment = this.fragment;

        // The spinner is shown before any checks. The result observers hide it, and an early
        // exit hides it here.
        fragment.setProgressSpinnerVisible(true);

        final ShopResponse.Info.CardOption.Type replacementType;

        QuavoVikModel.Item tempItem = fragment.shopItem;

        if(tempItem == null) {
            replacementType =  null;
        } else {
            replacementType = tempItem.displayCardType;
        }

        // A missing item or a missing card type both end here, with the spinner hidden and nothing
        // else done.
        if(replacementType == null) {
            fragment.setProgressSpinnerVisible(false);
            return;
        }

        switch (replacementType) {
            case CustomCardReplacement:
                NavController navController = NavHostFragment.findNavController(fragment);

                Bundle bundle = new Bundle();
                // The origin is passed as the enum constant's name, a string, so the receiving
                // screen has to map it back with the same enum.
                bundle.putString("intent_extra_go_bank_fragment_upload_from",
                        QuavoVikUploadImageFragment.FromFragment.DETAIL.name());
                bundle.putParcelable("intent_extra_go_bank_fragment_shop_item", fragment.shopItem);

                NavDestination currentDestination = navController.getCurrentDestination();

                // With no current destination the id stays 0, which never equals the detail
                // fragment's id, so no navigation happens.
                int currentDestinationId = 0;
                if(currentDestination != null) {
                    currentDestinationId = currentDestination.getId();
                }

                // navigate throws IllegalArgumentException when the action is not defined from the
                // current destination. This check keeps a second tap, or a tap after the screen
                // has already changed, from reaching that call.
                boolean isCorrectState = currentDestinationId == R.id.go_bank_shop_detail_fragment;

                if(isCorrectState){
                    navController.navigate(R.id.action_go_bank_detail_to_go_bank_upload_image,
                            bundle,
                            null);
                }
                break;
            case StandardCardReplacement:
                // The flag is held in a one-element array so that the null check and filterNotNull
                // below act on it as a collection. A null item and a null flag both fail the
                // check.
                Boolean[] physicalCardIssueBooleans = new Boolean[] { null };

                physicalCardIssueBooleans[0] = fragment.shopItem == null ? null
                        : fragment.shopItem.isPhysicalCardIssued;

                boolean physicalCardIssuePresenceIsValid = true;

                for (Boolean value : physicalCardIssueBooleans){
                    if(value == null) {
                        physicalCardIssuePresenceIsValid = false;
                        break;
                    }
                }

                if(!physicalCardIssuePresenceIsValid) {
                    fragment.setProgressSpinnerVisible(false);
                    break;
                }

                // The loop has already ruled out null, so the filtered list has exactly one
                // element and index 0 is the flag.
                ArrayList<Boolean> booleansArray = (ArrayList<Boolean>) kotlin.collections.ArraysKt.filterNotNull(physicalCardIssueBooleans);
                boolean isPhysicalCardIssued = booleansArray.get(0);

                /* An issued card is replaced as damaged, otherwise a new card is ordered */

                if(isPhysicalCardIssued) {
                    QuavoVikDetailViewModel viewModel = fragment.viewModel;

                    if (viewModel == null) {
                        // This throws when viewModel has not been assigned yet; the following
                        // throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // The reason is passed as the enum name "damaged", and every other field is
                    // null or false.
                    ShopRequest.ReplaceBasicCard replaceCardModel = new ShopRequest.ReplaceBasicCard(
                            ShopRequest.ReplaceBasicCard.LostType.damaged.name(), null, null,
                            false, null, null);

                    viewModel.replaceCard(replaceCardModel);
                } else {
                    QuavoVikDetailViewModel viewModel = fragment.viewModel;

                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    viewModel.orderCard();
                }
                break;

            // Card types other than the two handled above do nothing further here.
            default:
                break;
        }

    }
}
