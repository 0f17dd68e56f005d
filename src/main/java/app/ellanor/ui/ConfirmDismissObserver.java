/*
 * Observes a result status for the confirm screen. The first enum constant navigates up out of the
 * screen, the second opens the fragment's error dialog, and null or any later constant is ignored.
 */
package app.ellanor.ui;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.core.features.mrdc.MRDCConfirmFragment;

import network.gateway.ResultStatus;

public final class ConfirmDismissObserver implements Observer {

    public final MRDCConfirmFragment fragment;

    public ConfirmDismissObserver(MRDCConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ResultStatus resultStatus = (ResultStatus) o;
        // Adding one to the ordinal maps the first constant to 1 and the second to 2, while null
        // becomes -1 and falls through to the early return.
        int i = resultStatus == null ? -1 : (resultStatus.ordinal() + 1);
        if (i != 1) {
            if (i != 2) {
                return;
            }
            fragment.showErrorDialog();
        } else {
            NavController findNavController = NavHostFragment.findNavController(fragment);
            findNavController.navigateUp();
        }
    }
}
