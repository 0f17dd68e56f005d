/*
 * Watches one-shot eligibility results and shows the account-restricted error dialog when a result
 * says the user is not eligible. Each emission is a ConsumableValue, and consume yields the
 * Eligibility. Only an explicit false from getEligible calls
 * FeatureControlManager.Companion.showAccountRestrictedErrorDialog, which gets the fragment's
 * context, its child fragment manager and the dismiss callback.
 */
package app.domains.eligibility;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.networkcorelib.connections.featuremanagement.data.Eligibility;

import app.money.ConsumableValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Conditional listener when the feature returns false.
 */
public final class EligibilityErrorDialogObserver implements Observer {

    public final Fragment fragment;
    /**
     * Callback passed on to the dialog; this class never invokes it.
     */
    public final kotlin.jvm.functions.Function0 onErrorDialogDismiss;

    public EligibilityErrorDialogObserver(Fragment fragment, kotlin.jvm.functions.Function0 onErrorDialogDismiss){
        this.fragment = fragment;
        this.onErrorDialogDismiss = onErrorDialogDismiss;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment this_setFeatureEligibilityObserver = fragment;
        kotlin.jvm.functions.Function0 onErrorDialogDismiss = this.onErrorDialogDismiss;
        ConsumableValue consumableValue = (ConsumableValue)obj;


        boolean check = consumableValue != null;
        if(check){
            // A null emission or a null result from consume ends handling without a dialog.
            Eligibility eligibility = (Eligibility) consumableValue.consume();

            boolean check2 = eligibility != null;

            /*if eligible value is false*/
            if(check2){
                Boolean eligible = eligibility.getEligible();
                // areEqual on the boxed Boolean means that both true and a null eligible value
                // skip the dialog.
                boolean check3 =  Intrinsics.areEqual(eligible, Boolean.FALSE);
                if(check3){
                    FeatureControlManager.Companion featureControlCompanion = FeatureControlManager.Companion;
                    // requireContext throws if the fragment is not attached when the value
                    // arrives.
                    Context context = this_setFeatureEligibilityObserver.requireContext();
                    // The child fragment manager ties the dialog to this fragment rather than to
                    // its activity.
                    FragmentManager childFragmentManager = this_setFeatureEligibilityObserver.getChildFragmentManager();
                    boolean includeUnlockAccount = false;
                    featureControlCompanion.showAccountRestrictedErrorDialog(context, childFragmentManager, includeUnlockAccount, onErrorDialogDismiss);
                }
            }
        }
    }
}
