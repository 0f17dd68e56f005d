package app.theme.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.GDProgressBarView;

public final class HideProgressBarRunnable implements Runnable {

    public final GDProgressBarView progressBarView;

    public HideProgressBarRunnable(GDProgressBarView progressBarView) {
        this.progressBarView = progressBarView;
    }

    @Override
    public final void run() {
        GDProgressBarView progressBarView = this.progressBarView;
        // INVISIBLE: the bar stops drawing but, unlike GONE, keeps its layout space.
        progressBarView.getMProgressBar().setVisibility(View.INVISIBLE);
    }
}
