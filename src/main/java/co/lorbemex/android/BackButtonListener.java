/*
 * Handles the back button of a BaseDialogFragment, choosing between closing the dialog and
 * finishing its whole activity based on bit 0 of the owner's flags.
 */
package co.lorbemex.android;

import android.view.View;

public class BackButtonListener implements View.OnClickListener {
    public final BaseDialogFragment owner;

    public BackButtonListener(BaseDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Bit 0 clear closes only the dialog: flags 2 closes it, flags 3 finishes the activity,
        // and that happens only while the fragment is still attached.
        if ((owner.flags & 1) <= 0) {
            owner.close();
        } else if (owner.getActivity() != null) {
            owner.getActivity().finish();
        }
    }
}
