/*
 * Click handler whose only action is to open the fragment's cancel dialog, without sending a
 * report or submitting anything.
 */
package app.ellanor.ui;

import android.view.View;

import com.aldania.core.features.mrdc.MRDCConfirmFragment;

public final class ConfirmCancelClickListener implements View.OnClickListener {

    public final MRDCConfirmFragment fragment;

    public ConfirmCancelClickListener(MRDCConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showCancelDialog();
    }
}
