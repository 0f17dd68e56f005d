/*
 * Handles the hardware back key on the confirm screen by returning to the funding options
 * destination instead of the default back behaviour.
 */
package app.p2p;

import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;

public final class FundingBackKeyListener implements View.OnKeyListener {
    public final P2PeCashConfirmFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        P2PeCashConfirmFragment this$0 = this.fragment;
        // Back key pressed: return to the funding options screen
        if (keyEvent.getAction() != 0 || keyCode != 4) {
            return false;
        }
        NavHostFragment.findNavController(this$0).popBackStack(R.id.p2p_funding_options_fragment, false);
        // Returning true consumes the press so the system does not also handle Back.
        return true;
    }

    public FundingBackKeyListener(P2PeCashConfirmFragment p2PeCashConfirmFragment) {
        this.fragment = p2PeCashConfirmFragment;
    }
}
