/*
 * Forwards a click on a tile row to a two-argument callback. The holder's adapter position and
 * view type are read when the click happens, not when the listener is built.
 */
package app.dashboard.tiles.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class TileItemClickListener implements View.OnClickListener {
    public final Function2 onItemClick;
    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        Function2 event = this.onItemClick;
        RecyclerView.ViewHolder this_listen = this.viewHolder;
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is pending,
        // and that value is passed to the callback unchanged.
        event.invoke(this_listen.getAdapterPosition(), this_listen.getItemViewType());
    }

    public TileItemClickListener(Function2 onItemClick, RecyclerView.ViewHolder viewHolder) {
        this.onItemClick = onItemClick;
        this.viewHolder = viewHolder;

    }
}
