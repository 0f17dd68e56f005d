/*
 * Key listener that sets the dashboard fragment's isAtDashboard flag on every key event it
 * receives, for any key and action, and never consumes the event.
 */
package app.rewards.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardFragment;

public final class DashboardKeyListener implements View.OnKeyListener {
    public final RewardsDashboardFragment fragment;
    public DashboardKeyListener(RewardsDashboardFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        RewardsDashboardFragment fragment = this.fragment;
        fragment.isAtDashboard = true;
        // Returning false leaves the event unconsumed, so the view's normal key handling still
        // runs.
        return false;
    }
}
