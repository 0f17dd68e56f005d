/*
 * Opens the card expiration field when it gains focus by simulating a click on it, so focus from
 * the keyboard or from code behaves like a tap.
 */
package app.p2p;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;

public final class ExpirationFocusListener implements View.OnFocusChangeListener {
    public final P2PCardDetailsFragment fragment;

    public ExpirationFocusListener(P2PCardDetailsFragment p2PCardDetailsFragment) {
        this.fragment = p2PCardDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        P2PCardDetailsFragment p2PCardDetailsFragment = this.fragment;
        // Gaining focus opens the expiration field as if it was tapped
        if (hasFocus) {
            ((FormatEditTextWithClear) p2PCardDetailsFragment.requireView().findViewById(R.id.card_detail_expiration)).performClick();
        }
    }
}
