/*
 * Stores the location delivered by a successful task in the confirm fragment's lastLocation field,
 * replacing any earlier value.
 */
package app.p2p;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;

public final class LastLocationSuccessListener implements OnSuccessListener {
    public final P2PeCashConfirmFragment fragment;

    public LastLocationSuccessListener(P2PeCashConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        P2PeCashConfirmFragment p2PeCashConfirmFragment = this.fragment;
        Location location = (Location) obj;
            // The result is cast and assigned as is, so a null result also clears lastLocation.
            p2PeCashConfirmFragment.lastLocation = location;
    }
}
