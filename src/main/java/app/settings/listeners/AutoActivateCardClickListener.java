/*
 * On click, drops any scanned card held by the auto-activate fragment and tells it that scanning
 * has stopped, so the screen leaves scan mode with no result kept.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.AutoActivateCardFragment;


public final class AutoActivateCardClickListener implements View.OnClickListener {

    public final AutoActivateCardFragment fragment;

    public AutoActivateCardClickListener(AutoActivateCardFragment autoActivateCardFragment) {
        this.fragment = autoActivateCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoActivateCardFragment fragment = this.fragment;
        fragment.setScannedCard(null);
        fragment.onScanningChanged(false);
    }
}
