/*
 * Observes the landing screen's one-shot submit status and either moves on to the confirm page or
 * shows a message for a failed submission. consume() is called once per update, and a null status
 * ends handling. The first enum constant navigates with the view model's image response as an
 * argument. The second turns the response's error codes into one message, and other constants do
 * nothing. The code mapped to the decline title opens a themed modal stored on the fragment; every
 * other message goes through displayError.
 */
package app.ellanor.ui;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.mrdc.MRDCLandingFragment;
import com.aldania.core.features.mrdc.MRDCLandingErrorDialogListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse;

import kotlin.Pair;
import kotlin.collections.EmptySet;

import app.money.ConsumableValue;

import java.util.Set;

import network.gateway.ResultStatus;

public final class LandingStateObserver implements Observer {

    public final MRDCLandingFragment landingFragment;

    public LandingStateObserver(MRDCLandingFragment fragment) {
        this.landingFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MRDCLandingFragment fragment = this.landingFragment;
        ConsumableValue consumableValue = (ConsumableValue) o;
        // A null from consume ends handling with no navigation and no message.
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            int ordinal = resultStatus.ordinal();
            // Ordinal 0 goes to the else branch and navigates, ordinal 1 shows an error, and
            // higher ordinals fall through without any effect.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    MRDCImageResponse mRDCImageResponse;
                    Set set;
                    int errorMessageId;
                    // The error codes come from the view model's last image response, not from the
                    // observed value, which carries only the status.
                    mRDCImageResponse = fragment.getViewModel().imageResponse;
                    // A missing response and a null error-code set both become the empty set, so
                    // the lookups below never see null.
                    if (mRDCImageResponse == null) {
                        set = null;
                    } else {
                        set = mRDCImageResponse.getErrorCodes();
                    }
                    if (set == null) {
                        set = EmptySet.INSTANCE;
                    }
                    boolean setContainsInt = set.contains(133001);
                    // This is the starting message. A set whose only matches are 133040 or 133041
                    // keeps it, while an empty set or a set with no listed code ends with
                    // generic_error_msg.
                    errorMessageId = R.string.error_mrdc_submit_create_update_image;
                    // The codes are tested in this fixed order and the first one present wins, so
                    // with several codes the message depends on this order and not on the set's
                    // iteration order. For example, {133010, 133004} gives
                    // error_mrdc_submit_invalid_images because 133004 is checked first.
                    if (setContainsInt) {
                        errorMessageId = R.string.error_mrdc_submit_amount_missing;
                    } else if (set.contains(133002)) {
                        errorMessageId = R.string.error_mrdc_submit_location_longitude;
                    } else if (set.contains(133003)) {
                        errorMessageId = R.string.error_mrdc_submit_location_latitude;
                    } else if (set.contains(133004)) {
                        errorMessageId = R.string.error_mrdc_submit_invalid_images;
                    } else if (set.contains(133007)) {
                        errorMessageId = R.string.error_mrdc_submit_previous_submit_waiting;
                    } else if (set.contains(133008)) {
                        // This is the only code whose result is a title resource rather than an
                        // error string, and that id is checked again below to choose the modal.
                        errorMessageId = R.string.mrdc_check_decline_title;
                    } else if (set.contains(133009)) {
                        errorMessageId = R.string.error_mrdc_submit_prerequisites_not_met;
                    } else if (set.contains(133010)) {
                        errorMessageId = R.string.error_mrdc_submit_blurred_image;
                    } else if (set.contains(133011)) {
                        errorMessageId = R.string.error_mrdc_submit_small_picture;
                    } else if (set.contains(133012)) {
                        errorMessageId = R.string.error_mrdc_submit_shadow_detected;
                    } else if (set.contains(133013)) {
                        errorMessageId = R.string.error_mrdc_submit_low_contrast_detected;
                    } else if (set.contains(133014)) {
                        errorMessageId = R.string.error_mrdc_submit_can_not_read_acct;
                    } else if (set.contains(133015)) {
                        errorMessageId = R.string.error_mrdc_submit_significant_rotation_detected;
                    } else if (set.contains(133016)) {
                        errorMessageId = R.string.error_mrdc_submit_large_angle_detected;
                    } else if (set.contains(133017)) {
                        errorMessageId = R.string.error_mrdc_submit_can_not_detect_check;
                    } else if (set.contains(133018)) {
                        errorMessageId = R.string.error_mrdc_submit_micr_line_has_intrusion;
                    } else if (set.contains(133019)) {
                        errorMessageId = R.string.error_mrdc_submit_checkbox_not_checked;
                    } else if (set.contains(133020)) {
                        errorMessageId = R.string.error_mrdc_submit_payee_name_not_match;
                    } else if (set.contains(133021)) {
                        errorMessageId = R.string.error_mrdc_submit_failed_to_process_times;
                    } else if (set.contains(133022)) {
                        errorMessageId = R.string.error_mrdc_submit_is_not_united_states_check;
                    } else if (set.contains(133023)) {
                        errorMessageId = R.string.error_mrdc_submit_can_not_read_check;
                    } else if (set.contains(133024)) {
                        errorMessageId = R.string.error_mrdc_submit_can_not_detect_endorsement;
                    } else if (set.contains(133025)) {
                        errorMessageId = R.string.error_mrdc_submit_can_not_find_check_in_images;
                    } else if (set.contains(133026)) {
                        errorMessageId = R.string.error_mrdc_submit_appears_two_front_images;
                    } else if (set.contains(133027)) {
                        errorMessageId = R.string.error_mrdc_submit_amount_does_not_match_detected;
                    } else if (set.contains(133028)) {
                        errorMessageId = R.string.error_mrdc_submit_blurred_back_image;
                    } else if (set.contains(133029)) {
                        errorMessageId = R.string.error_mrdc_submit_poor_image_quality_endrosement_found;
                    } else if (set.contains(133030)) {
                        errorMessageId = R.string.error_mrdc_submit_monthly_amount_limit_exceeded;
                    } else if (set.contains(133031)) {
                        errorMessageId = R.string.error_mrdc_submit_monthly_velocity_limit_is_exceeded;
                    } else if (set.contains(133032)) {
                        errorMessageId = R.string.error_mrdc_submit_single_deposit_amount_limit_is_exceeded;
                    } else if (set.contains(133033)) {
                        errorMessageId = R.string.error_mrdc_submit_daily_amount_limit_exceeded;
                    } else if (set.contains(133034)) {
                        errorMessageId = R.string.error_mrdc_submit_daily_velocity_limit_exceeded;
                    } else if (set.contains(133035)) {
                        errorMessageId = R.string.error_mrdc_submit_duplicated_check_detected;
                    } else if (!set.contains(133040) && !set.contains(133041)) {
                        // 133040 and 133041 keep the create/update image message
                        errorMessageId = R.string.generic_error_msg;
                    }
                    // Comparing against the decline title id picks out the decline case. It gets a
                    // two-button modal with the decline content text, OK and the decline button
                    // label, handled by MRDCLandingErrorDialogListener.
                    if (errorMessageId == R.string.mrdc_check_decline_title) {
                        StandardThemedModal standardThemedModal = new StandardThemedModal(StandardThemedModal.ModalType.STANDARD, StandardThemedModal.IconType.ERROR, fragment.getString(R.string.mrdc_check_decline_title), fragment.getString(R.string.error_mrdc_submit_check_decline_content), null, fragment.getString(R.string.OK), fragment.getString(R.string.mrdc_check_decline_button_text), null, null, new MRDCLandingErrorDialogListener(fragment), false);
                        // The modal is stored on the fragment before it is shown, so the fragment
                        // holds a reference to the open dialog.
                        fragment.setDialog(standardThemedModal);
                        // The modal is shown through the parent fragment manager with the tag
                        // "MRDCLandingFragment".
                        standardThemedModal.show(fragment.getParentFragmentManager(), "MRDCLandingFragment");
                    } else {
                        // Every other outcome passes only the resolved message string to
                        // displayError, and all its other arguments are null.
                        fragment.displayError(null, null, fragment.getString(errorMessageId), null, null, null, null, null);
                    }
                }
            } else {
                NavController findNavController = NavHostFragment.findNavController(fragment);
                Pair[] pairArr = new Pair[1];
                // The whole image response, which may be null, goes under
                // "intent_mrdc_landing_extra_key", which is the only name the argument has in the
                // bundle.
                pairArr[0] = new Pair<>("intent_mrdc_landing_extra_key", fragment.getViewModel().imageResponse);
                // bundleOf turns the single pair into a Bundle for the landing-to-confirm action.
                findNavController.navigate(R.id.action_mrdc_landing_page_start_confirm_page, androidx.core.os.BundleKt.bundleOf(pairArr), null);
            }
        }
    }
}
