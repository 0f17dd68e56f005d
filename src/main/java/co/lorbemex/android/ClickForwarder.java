/*
 * Turns any click on its view into a retry request on the ChatMessageAdapter's listener.
 */
package co.lorbemex.android;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ChatMessageAdapter host;

    public ClickForwarder(ChatMessageAdapter adapter) {
        host = adapter;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageAdapter.ChatAdapterListener adapterListener = host.getAdapterListener();
        // The listener is read at click time, so a click with no listener set is silently ignored.
        if (adapterListener != null) {
            adapterListener.onRetryRequested();
        }
    }
}
