/*
 * Reacts to each ResultStatus the upload view model publishes for a card order, hiding the spinner
 * first for every outcome. On Success it reports the result, reloads the balance and stores the
 * uploaded Base64 image in the shop item. When the screen knows where it was opened from, it then
 * moves to the confirmation screen with the item and that source. Any other status, null included,
 * reports a failure and shows an error modal.
 */
package app.quavovik.upload.image;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.quavovik.model.QuavoVikModel;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;
import com.aldania.core.features.quavovik.uploadImage.ApiCallErrorDialogListener;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;

import kotlin.jvm.internal.Ref;

import network.gateway.ResultStatus;

public final class UploadResultObserver implements Observer<ResultStatus> {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void onChanged(ResultStatus result) {
        _fragment.setSpinnerVisible(false);
        if (result == ResultStatus.Success) {
            QuavoVikLandingReportingEvent reportingEvent = _fragment.reportingEvent;
            if (reportingEvent != null) {
                reportingEvent.onResult(Report.Property.API.Result.SUCCESS);
            }
            _fragment.balanceViewModel.loadBalanceInfo(true);
            NavController navController = NavHostFragment.findNavController(_fragment);
            Bundle args = new Bundle();
            // pendingUploadValue is the string CardOrderClickListener encoded; it is written into
            // the item before the item goes into the arguments, so the confirmation screen
            // receives the image.
            String base64 = _fragment.pendingUploadValue;
            if (base64 != null) {
                QuavoVikModel.Item item = _fragment.item;
                if (item != null) {
                    item.setBase64Image(base64);
                }
            }
            // With no uploadFrom, the item still gets the image and the balance still reloads, but
            // the screen stays where it is.
            String from = _fragment.uploadFrom;
            if (from != null) {
                args.putParcelable("intent_extra_go_bank_fragment_shop_item", _fragment.item);
                args.putString("intent_extra_go_bank_fragment_upload_from", from);
                // Only navigate while this fragment is still the current destination
                NavDestination destination = navController.getCurrentDestination();
                // Navigating by this action from any other destination would find no such action,
                // so the id check guards the call.
                if (destination != null && destination.getId() == R.id.go_bank_shop_upload_image_fragment) {
                    // The kept view model must not hand this result again to the view rebuilt on Back.
                    _fragment.viewModel.setResults(new MutableLiveData<>());
                    navController.navigate(R.id.action_go_bank_upload_image_to_go_bank_confirmation, args, null);
                }
            }
        } else {
            QuavoVikLandingReportingEvent reportingEvent = _fragment.reportingEvent;
            if (reportingEvent != null) {
                reportingEvent.onResult(Report.Property.API.Result.FAILED);
            }
            Ref.ObjectRef<StandardThemedModal> dialogError = new Ref.ObjectRef<>();
            NavController navController = NavHostFragment.findNavController(_fragment);
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            String title = _fragment.getString(R.string.common_error_title);
            // The message text is looked up from a resource id that the view model supplies.
            String message = _fragment.getString(_fragment.viewModel.getErrorMessageRes());
            String positiveButtonText = _fragment.getString(R.string.OK);
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
            // The positive button listener receives the NavController and the holder; the holder
            // gets the modal on the next line.
            ApiCallErrorDialogListener onPositiveClick =
                    new ApiCallErrorDialogListener(navController, dialogError);
            dialogError.element = new StandardThemedModal(modalType, iconType, title, message, null,
                    positiveButtonText, null, null, null, onPositiveClick, false);

            // A null fragment manager means the fragment is not attached, and then the modal is
            // not shown.
            FragmentManager frag = _fragment.getFragmentManager();
            if (frag != null) {
                dialogError.element.show(frag, _fragment.getString(R.string.std_themed_modal_error_dialog_tag));
            }
        }
    }

    public UploadResultObserver(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
