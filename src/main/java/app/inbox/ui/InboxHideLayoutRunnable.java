/*
 * Runnable that makes the inbox fragment's list layout invisible when it runs, and does nothing if
 * the fragment's binding is null at that moment.
 */
package app.inbox.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.core.databinding.FragmentNotificationInboxBinding;
import com.aldania.core.features.inbox.NotificationInboxFragment;

public final class InboxHideLayoutRunnable implements Runnable {
    public final NotificationInboxFragment fragment;

    public InboxHideLayoutRunnable(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override
    public final void run() {
        NotificationInboxFragment notificationInboxFragment = this.fragment;
        FragmentNotificationInboxBinding fragmentNotificationInboxBinding = notificationInboxFragment.binding;
        // The binding is read when the runnable runs, not when it is built, so a run while the
        // binding is null is a no-op.
        LinearLayout linearLayout = fragmentNotificationInboxBinding == null ? null : fragmentNotificationInboxBinding.listLayout;
        if (linearLayout != null) {
            // INVISIBLE, so the list keeps its space in the layout instead of collapsing.
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }
}
