/*
 * Click handler bound to one inbox row: it passes the row's stored position to the adapter's
 * itemOnListener callback, then turns off left swiping on that row's swipe layout.
 */
package app.inbox.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.inbox.NotificationInboxAdapter;

public final class InboxActionClickListener implements View.OnClickListener {
    public final NotificationInboxAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The position is fixed when the listener is built and is not read again from the holder at
     * click time.
     */
    public final int position;

    public InboxActionClickListener(NotificationInboxAdapter notificationInboxAdapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.adapter = notificationInboxAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        NotificationInboxAdapter notificationInboxAdapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        notificationInboxAdapter.itemOnListener.invoke(position);
        ((NotificationInboxAdapter.NotificationInboxHolder) viewHolder).binding.swipeLayout.setCanLeftSwipe(false);
    }
}
