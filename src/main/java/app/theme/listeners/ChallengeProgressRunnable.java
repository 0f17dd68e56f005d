package app.theme.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.ChallengesProgressView;

public final class ChallengeProgressRunnable implements Runnable {

    public final ChallengesProgressView progressView;

    public ChallengeProgressRunnable(ChallengesProgressView challengesProgressView) {
        this.progressView = challengesProgressView;
    }

    @Override
    public final void run() {
        ChallengesProgressView challengesProgressView = this.progressView;
        // Re-applies the view's current state only while it is VISIBLE; invisible or gone
        // views are skipped on this run.
        if (challengesProgressView.getVisibility() == View.VISIBLE) {
            challengesProgressView.setState(challengesProgressView.state);
        }
    }
}
