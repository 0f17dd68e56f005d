/*
 * Click handler that closes the full-screen image fragment by calling its navigateUp on every
 * click, whichever view was clicked.
 */
package app.transferdetails.observers;

import android.view.View;

import com.aldania.core.features.p2p.transferdetails.MRDCImageFullScreenFragment;

public final class FullScreenCloseListener implements View.OnClickListener {
    public final MRDCImageFullScreenFragment fragment;

    @Override
    public final void onClick(View view) {
        MRDCImageFullScreenFragment mRDCImageFullScreenFragment = this.fragment;
        mRDCImageFullScreenFragment.navigateUp();
    }

    public FullScreenCloseListener(MRDCImageFullScreenFragment mRDCImageFullScreenFragment) {
        this.fragment = mRDCImageFullScreenFragment;
    }
}
