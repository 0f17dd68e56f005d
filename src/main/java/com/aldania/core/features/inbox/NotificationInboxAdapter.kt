/*
 * Turns a list of inbox messages into swipeable rows. Each bind builds a fresh
 * NotificationInboxViewModel from the message at that position. It also wires the delete,
 * mark-read and content-area taps to the three constructor callbacks, each given the row position.
 * The caller fills dataList and must notify the adapter after changing it.
 */
package com.aldania.core.features.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemNotificationInboxBinding
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse

/**
 * The three callbacks receive an index into dataList, not the message itself.
 */
class NotificationInboxAdapter(activity: FragmentActivity?, filterContext: Context?, @JvmField val itemDeleteListener: (Int) -> Unit, @JvmField val itemMarkReadListener: ((Int) -> Unit), @JvmField val itemOnListener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable. getItemCount and onBindViewHolder read it directly, so changes are not
     * shown until the adapter is notified.
     */
    var dataList = ArrayList<NotificationInboxMessageResponse.InboxMessage>()

    override fun getItemCount(): Int = dataList.size

    /**
     * Every row uses one layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = NotificationInboxHolder(
            DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_notification_inbox, parent, false
            )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationInboxHolder.
        val binding = (holder as NotificationInboxHolder).binding
        // A new view model on each bind keeps a recycled row from carrying state over from its
        // previous message.
        val itemViewModel = NotificationInboxViewModel()
        dataList[position].let {
            itemViewModel.bindMessage(it)
        }

        binding.viewModel = itemViewModel
        // Applies the bound values now, so a recycled row shows the new message at once.
        binding.executePendingBindings()
        binding.btnDelete.setOnClickListener {
            // The position is captured at bind time. The callbacks get the index the row had when
            // it was last bound.
            itemDeleteListener.invoke(position)
        }
        binding.btnMarkRead.setOnClickListener {
            itemMarkReadListener.invoke(position)
        }
        binding.contentLayout.setOnClickListener {
            itemOnListener.invoke(position)
        }

        // Only unread messages can be swiped left. For example, isRead = true gives
        // setCanLeftSwipe(false).
        binding.swipeLayout.setCanLeftSwipe(!dataList[position].isRead)
    }

    inner class NotificationInboxHolder(itemNotificationInboxBinding: ItemNotificationInboxBinding) :
            RecyclerView.ViewHolder(itemNotificationInboxBinding.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views without looking them up.
         */
        @JvmField var binding: ItemNotificationInboxBinding = itemNotificationInboxBinding

    }
}
