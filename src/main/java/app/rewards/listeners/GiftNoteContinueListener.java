/*
 * Continue-button handler on the gift-note screen: it marks the fragment's reporting event as
 * attempted, when one exists, and then shows password authentication.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;

public final class GiftNoteContinueListener implements View.OnClickListener {


    public final RewardsSendAsGiftNoteFragment fragment;

    @Override
    public final void onClick(View view) {
        RewardsSendAsGiftNoteFragment fragment = this.fragment;
        QuavoVikLandingReportingEvent quavoVikLandingReportingEvent = fragment.reportingEvent;
        // A missing reporting event only skips the flag; authentication is shown either way.
        if (quavoVikLandingReportingEvent != null) {
            quavoVikLandingReportingEvent.setAttempted(true);
        }
        fragment.showPasswordAuthentication();
    }

    public GiftNoteContinueListener(RewardsSendAsGiftNoteFragment rewardsSendAsGiftNoteFragment) {
        this.fragment = rewardsSendAsGiftNoteFragment;
    }
}
