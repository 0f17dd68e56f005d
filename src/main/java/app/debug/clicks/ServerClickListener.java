/*
 * When a debug list row is tapped, passes the server name bound to that row to the row holder's
 * click callback.
 */
package app.debug.clicks;

import android.view.View;

import com.aldania.core.debug.DebugMainAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    public final DebugMainAdapter.ViewHolder holder;
    public final String server;

    public ServerClickListener(DebugMainAdapter.ViewHolder holder, String server) {
        this.holder = holder;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        DebugMainAdapter.ViewHolder holder = this.holder;
        String server = this.server;
        // Read at click time, so a callback set or cleared after binding is honoured, and a null
        // callback makes the click do nothing.
        Function1<String, Unit> clickListener = holder.clickListener;
        if (clickListener != null) {
            clickListener.invoke(server);
        }
    }
}
