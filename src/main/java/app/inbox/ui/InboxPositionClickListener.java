/*
 * Click handler that passes its fixed position to the adapter's itemDeleteListener; unlike the row
 * listeners, it holds no view holder and leaves swiping alone.
 */
package app.inbox.ui;

import android.view.View;

import com.aldania.core.features.inbox.NotificationInboxAdapter;

public final class InboxPositionClickListener implements View.OnClickListener {
    public final NotificationInboxAdapter adapter;
    public final int position;

    public InboxPositionClickListener(NotificationInboxAdapter notificationInboxAdapter, int position) {
        this.adapter = notificationInboxAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NotificationInboxAdapter notificationInboxAdapter = this.adapter;
        int position = this.position;
        notificationInboxAdapter.itemDeleteListener.invoke(position);
    }
}
