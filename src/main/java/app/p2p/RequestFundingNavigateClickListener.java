/*
 * Returns from the request funding options screen to the pager screen when the bound view is
 * tapped, discarding every destination stacked above the pager.
 */
package app.p2p;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PRequestFundingOptionsFragment;

public final class RequestFundingNavigateClickListener implements View.OnClickListener {
    public final P2PRequestFundingOptionsFragment fragment;

    public RequestFundingNavigateClickListener(P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment) {
        this.fragment = p2PRequestFundingOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment = this.fragment;
        // Pop back to the pager destination, keeping it on the stack
        NavHostFragment.findNavController(p2PRequestFundingOptionsFragment).popBackStack(R.id.navpager_fragment, false);
    }
}
