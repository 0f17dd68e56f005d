/*
 * Click handler bound to one inbox row: it reports the row's stored position to the adapter's
 * itemMarkReadListener, then disables left swiping on that row.
 */
package app.inbox.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.inbox.NotificationInboxAdapter;

public final class InboxDeleteClickListener implements View.OnClickListener {
    public final NotificationInboxAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public InboxDeleteClickListener(NotificationInboxAdapter notificationInboxAdapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.adapter = notificationInboxAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        NotificationInboxAdapter notificationInboxAdapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The callback runs before the cast below, so it has already fired even if the holder is
        // not a NotificationInboxHolder and the cast throws.
        notificationInboxAdapter.itemMarkReadListener.invoke(position);
        ((NotificationInboxAdapter.NotificationInboxHolder) viewHolder).binding.swipeLayout.setCanLeftSwipe(false);
    }
}
