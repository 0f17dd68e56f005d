package app.domains.eligibility;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.t.y;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.networkcorelib.connections.featuremanagement.data.Eligibility;

import app.money.ConsumableValue;

import i.b0.c.l_2;

/**
 * Conditional listener when the feature returns false.
 */
public final class EligibilityErrorDialogObserver implements y {

    public final Fragment fragment;
    public final i.b0.b.a onErrorDialogDismiss;

    public EligibilityErrorDialogObserver(Fragment fragment, i.b0.b.a onErrorDialogDismiss){
        this.fragment = fragment;
        this.onErrorDialogDismiss = onErrorDialogDismiss;
    }

    @Override
    public final void a(Object obj) {
        Fragment this_setFeatureEligibilityObserver = fragment;
        i.b0.b.a onErrorDialogDismiss = this.onErrorDialogDismiss;
        ConsumableValue consumableValue = (ConsumableValue)obj;

        l_2.f(this_setFeatureEligibilityObserver, "$this_setFeatureEligibilityObserver");
        l_2.f(onErrorDialogDismiss, "$onErrorDialogDismiss");

        boolean check = consumableValue != null;
        if(check){
            // consume is called whenever the wrapper is non-null, whatever the eligible value
            // turns out to be.
            Eligibility eligibility = (Eligibility) consumableValue.consume();

            boolean check2 = eligibility != null;

            /*if eligible value is false*/
            if(check2){
                Boolean eligible = eligibility.getEligible();
                boolean check3 =  l_2.b(eligible, Boolean.FALSE);
                if(check3){
                    FeatureControlManager.Companion featureControlCompanion = FeatureControlManager.companion;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this observer must only fire while it is attached.
                    Context context = this_setFeatureEligibilityObserver.requireContext();
                    l_2.e(context, "requireContext()");
                    // The dialog goes on the child fragment manager, which ties it to this
                    // fragment rather than to the activity.
                    FragmentManager childFragmentManager = this_setFeatureEligibilityObserver.getChildFragmentManager();
                    l_2.e(childFragmentManager, "childFragmentManager");
                    boolean includeUnlockAccount = false;
                    // onErrorDialogDismiss is passed on to the dialog unchanged.
                    // includeUnlockAccount is always false here.
                    FeatureControlManager.Companion.showAccountRestrictedErrorDialog(featureControlCompanion,context, childFragmentManager, includeUnlockAccount, onErrorDialogDismiss,4);
                }
            }
        }
    }
}
