/*
 * Applies results sent back to the manage-card screen under the refresh request key by updating
 * flags on the fragment's view model. A set-PIN success marks the card as loaded, then either
 * leaves tokenization pending or sets whether tokenizing is allowed from the card-info-header
 * flag. A lost-or-stolen report success marks provisioning as active and the card as loaded.
 * Results under any other request key are ignored.
 */
package app.settings.listeners;

import android.os.Bundle;

import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCardResultListener implements FragmentResultListener {
    public final ManageCardFragment fragment;

    public ManageCardResultListener(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        BaseViewModelFragment manageCardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "result");
        boolean reportLostSuccess = false;
        // Both conditions must hold: the key must be the refresh key, and the set-PIN flag must be
        // present and true, since it defaults to false.
        if (Intrinsics.areEqual("request_key_for_refresh_manage_card", requestKey) && bundle.getBoolean("extra_set_pin_success_to_show_card_info", false)) {
            ((ManageCardViewModel) manageCardFragment.getViewModel()).hasLoadedCard = true;
            // When the wallet notice flag is set, tokenization is left pending. Otherwise the
            // header flag, which defaults to true when absent, is stored as tokenizeAllowed and
            // posted to isProcessing.
            if (bundle.getBoolean("extra_show_google_wallet_notice_dialog", false)) {
                ((ManageCardViewModel) manageCardFragment.getViewModel()).tokenizationPending = true;
            } else {
                ((ManageCardViewModel) manageCardFragment.getViewModel()).tokenizeAllowed = bundle.getBoolean("extra_show_card_info_header", true);
                ((ManageCardViewModel) manageCardFragment.getViewModel()).isProcessing.postValue(((ManageCardViewModel) manageCardFragment.getViewModel()).tokenizeAllowed);
            }
        }
        // This check is independent of the block above, so a single bundle carrying both success
        // flags applies both sets of updates.
        if (Intrinsics.areEqual("request_key_for_refresh_manage_card", requestKey) && bundle.getBoolean("extra_for_report_card_lost_success", false)) {
            reportLostSuccess = true;
        }
        if (reportLostSuccess) {
            ((ManageCardViewModel) manageCardFragment.getViewModel()).provisioningActive = true;
            ((ManageCardViewModel) manageCardFragment.getViewModel()).hasLoadedCard = true;
        }
    }
}
