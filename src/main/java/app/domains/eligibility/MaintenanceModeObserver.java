/*
 * On a one-shot feature name, checks whether that feature is in maintenance and, if it is, shows a
 * standard error dialog. The name is consumed from a ConsumableValue and checked against the
 * current FeatureControl held by the FeatureControlManager instance. A StandardThemedModal with
 * the maintenance message and an OK button is then built and stored in the shared field
 * FeatureManagementDomainKt.errorDialog. It is shown through the activity's support fragment
 * manager under the tag FeatureEligibility.
 */
package app.domains.eligibility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomainKt;
import com.aldania.core.domains.ErrorDialogFinishedListener;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.theme.utils.StandardThemedModal;

import app.money.ConsumableValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the maintenance mode error dialog when the emitted feature is in maintenance.
 * */
public final class MaintenanceModeObserver implements Observer {

    public final Fragment fragment;

    public MaintenanceModeObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConsumableValue consumableValue = null;
        consumableValue = (ConsumableValue)value;


        boolean __isNullfeatureName = consumableValue != null;
        if (__isNullfeatureName) {
            // A null result from consume ends handling without a dialog.
            FeatureControlManager.LibraryFeatureName featureControlManager = (FeatureControlManager.LibraryFeatureName) consumableValue.consume();
            boolean __isNullfeatureControl = featureControlManager != null;

            if (__isNullfeatureControl) {

                FeatureControlManager.Companion feature_manager_comp = FeatureControlManager.Companion;
                FeatureControlManager.FeatureControl featureControl = null;
                LiveData<FeatureControlManager.FeatureControl> featureControlInfo = null;
                // The manager, its featureControl LiveData and that LiveData's current value may
                // each be null. If any of them is null, isInMaintenanceMode stays false and no
                // dialog is shown.
                FeatureControlManager feature_manager =
                        FeatureControlManager.Companion.getInstanceOrNull();
                boolean isInMaintenanceMode = false;
                if(feature_manager != null){
                    featureControlInfo =  feature_manager.featureControl;
                    if(featureControlInfo != null){
                        // getValue returns the latest stored value without waiting, so a feature
                        // control that has not arrived yet counts as not in maintenance.
                        featureControl = featureControlInfo.getValue();
                    }
                }

                if(featureControl!=null){
                    // Looked up by the enum constant's name(), so the maintenance data must use
                    // the same spelling as the constant.
                    isInMaintenanceMode = featureControl.isInMaintenance(featureControlManager.name());
                }

                /*if maintenance mode*/
                if (isInMaintenanceMode) {

                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;

                    // getString needs the fragment to be attached to a context, or it throws.
                    String message = fragment.getString(R.string.eligibility_maintenance_mode_error_message);
                    String positiveButtonText = fragment.getString(R.string.OK);

                    StandardThemedModal.IconType iconType;
                    iconType = StandardThemedModal.IconType.ERROR;


                    ErrorDialogFinishedListener dialogFinishedListener = new ErrorDialogFinishedListener();

                    /*standard themedmodal*/
                    FeatureManagementDomainKt.errorDialog = new StandardThemedModal(
                            modalType,
                            iconType,
                            null,
                            message,
                            null,
                            positiveButtonText,
                            null,
                            null,
                            null,
                            dialogFinishedListener,
                            false);

                    // getActivity returns null when the fragment is detached. In that case the
                    // modal is built and stored in the shared field but not shown.
                    androidx.fragment.app.FragmentActivity context = fragment.getActivity();
                    if (context != null) {
                        FragmentManager fragmentManager = context.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            DialogFragment errorDlg = FeatureManagementDomainKt.errorDialog;
                            // The shared field is read back after being assigned. If it were null,
                            // throwUninitializedPropertyAccessException would throw for
                            // errorDialog, and because that call itself throws, the throw null
                            // below it is not reached.
                            if(errorDlg != null){
                                // The FeatureEligibility tag identifies this dialog in the
                                // fragment manager.
                                errorDlg.show(fragmentManager, "FeatureEligibility");
                            }else{
                                Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                                throw null;
                            }
                        }
                    }
                }

            }

        }
    }
}
