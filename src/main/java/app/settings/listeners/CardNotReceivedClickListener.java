/*
 * Handles the click that leaves the card-not-received flow. It clears the attempted flag on the
 * reporting event when there is one, runs the fragment's cancel callback, then reloads the user
 * profile.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.CardNotReceivedFragment;

public final class CardNotReceivedClickListener implements View.OnClickListener {
    public final CardNotReceivedFragment fragment;

    public CardNotReceivedClickListener(CardNotReceivedFragment cardNotReceivedFragment) {
        this.fragment = cardNotReceivedFragment;
    }

    @Override
    public final void onClick(View view) {
        CardNotReceivedFragment cardNotReceivedFragment = this.fragment;
        // goBankReportingEvent may be null; then only the cancel callback and the profile reload
        // run.
        QuavoVikLandingReportingEvent quavoVikLandingReportingEvent = cardNotReceivedFragment.goBankReportingEvent;
        if (quavoVikLandingReportingEvent != null) {
            quavoVikLandingReportingEvent.setAttempted(false);
        }
        cardNotReceivedFragment.getCancelOnClickListener().invoke();
        cardNotReceivedFragment.fetchUserProfile();
    }
}
