/*
 * Re-applies display density adaptation to the main activity each time it is run.
 */
package app.analytics;

import com.aldania.core.app.MainActivity;
import com.aldania.core.managers.UIAdapterManagerKt;

public final class UiAdapterRefreshRunnable implements Runnable {
    public final MainActivity activity;

    public UiAdapterRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        UIAdapterManagerKt.adaptActivityDensity(activity);
    }
}
