/*
 * Responds to the result of a card lock or unlock request on the manage-card screen. A Failed
 * status closes the progress dialog, shows the generic error title and message, and inverts the
 * lock switch's checked state. Any other status asks UserDataManager for the payment instrument
 * and sets pendingCount to 2. It then refreshes feature control and refetches feature eligibility.
 */
package app.settings.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import network.gateway.ResultStatus;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ManageCardLockObserver implements Observer {
    public final ManageCardFragment fragment;
    public ManageCardLockObserver(ManageCardFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onChanged(Object $it) { //$it = ResultStatus
        ManageCardFragment this$0 = fragment;
        ResultStatus it = (ResultStatus) $it;

        if (it == ResultStatus.Failed) {
            this$0.dismissProgressDialog();
            String string = this$0.getString(R.string.generic_error_title);
            String string2 = this$0.getString(R.string.generic_error_msg);
            // The line after the error sets the lock switch to the opposite of its current value,
            // so a checked switch becomes unchecked and the reverse.
            this$0.displayError(string, null, string2, null, null, null, null, null);
            ((CheckBox)this$0.requireView().findViewById(R.id.switch_button_lock_card)).setChecked(((CheckBox)this$0.requireView().findViewById(R.id.switch_button_lock_card)).isChecked() ^ true);
        } else {
            // The payment instrument refresh posts its result back on the main looper.
            UserDataManager.INSTANCE.getPaymentInstrument(null, null);
            // pendingCount is set before the two refreshes below start, so it already holds 2 when
            // they begin.
            this$0.pendingCount = 2;
            FeatureControlManager featureControlManager = this$0.featureControlManager;
            // throwUninitializedPropertyAccessException throws, so the throw null after it is
            // never reached; the same pattern guards featureEligibilityViewModel. Either unset
            // property ends the method with an exception before any later refresh starts, with
            // pendingCount already set.
            if (featureControlManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureControlManager");
                throw null;
            }
            featureControlManager.refresh();
            FeatureManagementDomain.FeatureEligibilityViewModel featureEligibilityViewModel = this$0.featureEligibilityViewModel;
            if (featureEligibilityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            }
            featureEligibilityViewModel.getGetEligibility().refetch();
        }
    }
}
