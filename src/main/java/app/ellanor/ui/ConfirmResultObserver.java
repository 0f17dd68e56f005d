/*
 * Observes the confirm step's result status and either moves to the success page or shows an
 * error. On the first enum constant it reads the check deposit from the view model's confirm
 * response, puts it into a Bundle under "checkDeposit" and navigates with the confirm-to-success
 * action. On the second constant it opens the fragment's error dialog, and null or later constants
 * do nothing.
 */
package app.ellanor.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.mrdc.MRDCConfirmFragment;
import com.aldania.networkcorelib.connections.mrdc.CheckDeposit;
import com.aldania.networkcorelib.connections.mrdc.MRDCImageBean;
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse;

import java.io.Serializable;

import network.gateway.ResultStatus;

public final class ConfirmResultObserver implements Observer {

    public final MRDCConfirmFragment fragment;

    public ConfirmResultObserver(MRDCConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ResultStatus resultStatus = (ResultStatus) o;
        // Ordinal plus one, so 1 is the first constant, 2 is the second, and -1 stands for null.
        int i = resultStatus == null ? -1 : (resultStatus.ordinal() + 1);
        if (i != 1) {
            if (i != 2) {
                return;
            }
            fragment.showErrorDialog();
        } else {
            CheckDeposit checkDeposit;
            MRDCImageResponse confirmResponse = fragment.getViewModel().confirmResponse;
            MRDCImageBean transfer;
            // A missing response or a missing transfer leaves checkDeposit null, and that null is
            // still put into the bundle and passed on.
            if (confirmResponse != null && (transfer = confirmResponse.getTransfer()) != null) {
                checkDeposit = transfer.getCheckdeposit();
            } else {
                checkDeposit = null;
            }
            NavController findNavController = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            // The Bundle setter is chosen by what CheckDeposit implements, with Parcelable checked
            // first; a class that implements neither throws instead of navigating.
            if (Parcelable.class.isAssignableFrom(CheckDeposit.class)) {
                bundle.putParcelable("checkDeposit", (Parcelable) (Object) checkDeposit);
            } else {
                if (!Serializable.class.isAssignableFrom(CheckDeposit.class)) {
                    throw new UnsupportedOperationException(CheckDeposit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("checkDeposit", checkDeposit);
            }
            findNavController.navigate(R.id.action_mrdc_confirm_page_start_success_page, bundle, (NavOptions) null);
        }
    }
}
