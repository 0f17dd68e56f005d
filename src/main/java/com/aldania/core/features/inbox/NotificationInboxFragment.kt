/*
 * Shows the inbox as a paged, filterable list and lets the user open, mark read or delete
 * messages. The three position callbacks built in onActivityCreated edit the shared messages list
 * and record keys in deletedIds or markedIds. They also lower the view model's unread count and
 * notify the adapter, while updateTitle puts that count in the activity title. Pull-to-refresh,
 * load-more and the filter dialog each set pageIndex or categoryFilter before calling
 * loadMessages, and answers come back through the two observers registered in onViewModelReady.
 * Keys marked read during the visit are sent to the view model in onDestroy.
 */
package com.aldania.core.features.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentNotificationInboxBinding
import com.aldania.core.extension.GDSingleChoiceDialog
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse
import com.aldania.themelib.ThemeProvider

import app.inbox.ui.InboxHideLayoutRunnable
import app.inbox.ui.InboxResultObserver
import app.inbox.ui.InboxStatusObserver
import network.gateway.ResultStatus

class NotificationInboxFragment : BaseViewModelFragment<NotificationInboxViewModel>() {
    /**
     * Set in onCreateView; every use goes through ?., so calls made while it is null do nothing.
     */
    @JvmField var binding: FragmentNotificationInboxBinding? = null
    lateinit var notificationInboxAdapter: NotificationInboxAdapter

    /**
     * Zero-based page number passed to getInboxMesssages; reset to 0 on refresh, filter change and
     * view creation, and raised by one on load-more.
     */
    @JvmField var pageIndex = 0
    @JvmField val pageSize = 50
    /**
     * Checked by onLoadMore: while false, load-more shows the footer instead of asking for another
     * page.
     */
    @JvmField var hasMore: Boolean = true

    /**
     * The item callbacks index into this list by adapter position, so its order must match the
     * rows the adapter shows.
     */
    @JvmField val messages = arrayListOf<NotificationInboxMessageResponse.InboxMessage>()
    val deletedIds = arrayListOf<Int>()
    /**
     * Keys marked read in this visit, sent in one batch from onDestroy; itemMarkReadListener adds
     * a key even if the message was already read, so a key can appear twice.
     */
    @JvmField val markedIds = arrayListOf<Int>()

    /**
     * Category number from getCategoryMap sent with each load; 0 is the value of the "all" entry.
     */
    var categoryFilter = 0
    /**
     * Index into the filter dialog's options, kept so the dialog reopens on the last choice.
     */
    var selectedFilterIndex = 0

    lateinit var itemDeleteListener: (position: Int) -> Unit
    lateinit var itemMarkReadListener: (position: Int) -> Unit
    lateinit var itemOnListener: (position: Int) -> Unit

    override val viewModelScope = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An unread message lowers the count before it is removed; the position < messages.size
        // checks turn a stale position into a no-op.
        itemDeleteListener = { position ->

            if (position < messages.size && !messages[position].isRead) {

                viewModel.decrementUnreadCount()

                updateTitle()
            }

            if (position < messages.size) {
                deletedIds.add(messages[position].messagekey)
                messages.removeAt(position)
                //Start the index from zero and notify for all items from the focus item
                notificationInboxAdapter.notifyItemRemoved(position)
                // With 5 messages and position 2 deleted, rows 0 to 3 are rebound, so rows that
                // moved up carry their new positions into later callbacks.
                notificationInboxAdapter.notifyItemRangeChanged(0, messages.size)
                // The last message gone, the page says so as an empty first page does (it was left blank).
                if (messages.isEmpty()) binding?.subtitleText?.visibility = View.VISIBLE
            }
        }

        // Unlike the delete callback there is no bounds check, so position must be below
        // messages.size. After marking, listLayout is shown and InboxHideLayoutRunnable is posted
        // to run 3500 ms later.
        itemMarkReadListener = { position ->

            if (!messages[position].isRead) {

                viewModel.decrementUnreadCount()

                updateTitle()
            }

            markedIds.add(messages[position].messagekey)

            messages[position].isRead = true

            notificationInboxAdapter.notifyItemChanged(position)

            binding?.listLayout?.visibility = View.VISIBLE
            binding?.listLayout?.postDelayed(InboxHideLayoutRunnable(this), 3500)
        }

        // Marks an unread message read the same way itemMarkReadListener does, then routes by
        // format; a format other than "email" or "link" does nothing further.
        itemOnListener = { position ->

            val currentMessage = messages[position]

            if (!currentMessage.isRead) {

                viewModel.decrementUnreadCount()

                updateTitle()

                currentMessage.isRead = true
                markedIds.add(currentMessage.messagekey)

                notificationInboxAdapter.notifyItemChanged(position)
            }

            when (currentMessage.format) {
                "email" -> {

                    // Called before iconRes and dateText are read below.
                    viewModel.bindMessage(currentMessage)

                    val navParams = Bundle()
                    // Falls back to the general icon when iconRes holds null.
                    navParams.putInt(
                        "extra_icon", viewModel.iconRes.get()
                            ?: R.drawable.ic_notification_general
                    )
                    navParams.putString("extra_subject", currentMessage.subject)
                    navParams.putString("extra_time", viewModel.dateText.get())
                    navParams.putString("extra_message", currentMessage.message)

                    // Reverse lookup of the category name by its number; if categorykey matches no
                    // entry, extra_category is left out of the bundle.
                    val category = getCategoryMap().filter {
                        it.value == currentMessage.categorykey
                    }.toList()

                    if (category.isNotEmpty()) {
                        navParams.putString("extra_category", category.first().first)
                    }

                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_notification_inbox_start_email_detail, navParams, null)
                }
                "link" -> {

                    val controller = NavHostFragment.findNavController(this)

                    // A type key with no entry gives 0, and the check below then skips navigation.
                    val actionId = when (currentMessage.notificationtypekey) {
                        41, 42 -> {
                            R.id.navpager_fragment
                        }
                        17 -> {
                            R.id.nav_rewards_wallet
                        }
                        43 -> {
                            R.id.transaction_history_fragment
                        }
                        57, 67 -> {
                            R.id.nav_autopay
                        }
                        else -> 0
                    }

                    if (actionId != 0) {
                        // This destination is reached by popping back with navigateUp rather than
                        // pushing a new copy.
                        if (actionId == R.id.navpager_fragment)
                            controller.navigateUp()
                        else
                            controller.navigate(actionId, null)
                    }
                }
            }
        }

        // Built only after all three lateinit listeners are assigned; reading one earlier would
        // throw UninitializedPropertyAccessException.
        notificationInboxAdapter = NotificationInboxAdapter(
            activity, context, itemDeleteListener, itemMarkReadListener, itemOnListener
        )

        binding?.inboxList?.let {

            val linearLayoutManager = LinearLayoutManager(it.mContext)

            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

            it.recyclerView?.layoutManager = linearLayoutManager
        }

        binding?.inboxList?.setAdapter(notificationInboxAdapter)

        binding?.inboxList?.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        binding?.inboxList?.setPullRefreshEnable(true)

        binding?.inboxList?.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {

            override fun onRefresh() {

                // Starts over from page 0 and refreshes the unread count; finishLoading runs
                // straight after the request is made, not when the answer arrives.
                pageIndex = 0

                messages.clear()

                loadMessages()

                viewModel.getUnReadCount()

                binding?.inboxList?.footerView?.visibility = View.GONE

                binding?.inboxList?.finishLoading()
            }

            override fun onLoadMore() {

                // Advances only when hasMore is true; otherwise the footer becomes visible and
                // nothing is fetched.
                if (hasMore) {

                    pageIndex++

                    loadMessages()

                } else {

                    binding?.inboxList?.footerView?.visibility = View.VISIBLE
                }

                binding?.inboxList?.finishLoading()
            }
        })

        // Shows the count the view model already holds before the first page is requested.
        updateTitle()

        // A view made again (back from a message) loads page 0 anew: the list this fragment kept starts over.
        pageIndex = 0
        messages.clear()
        loadMessages()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView runs before onActivityCreated, so the binding exists when the list is set
        // up there.
        binding = FragmentNotificationInboxBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.theme = ThemeProvider.current.value

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        return binding?.root
    }

    override fun onDestroy() {

        // An empty list sends nothing.
        if (markedIds.isNotEmpty()) {
            viewModel.markNotificationInboxAsRead(markedIds)
        }

        viewModel.inboxResponse = null

        // postValue delivers the value later on the main thread, not within this call.
        viewModel.navigationEvents.postValue(ResultStatus.Success)

        super.onDestroy()
    }

    override fun onViewModelReady() {

        // Both observers use the fragment itself as owner, so they stay active until the fragment
        // is destroyed rather than ending with its view.
        viewModel.navigationEvents.observe(this, InboxResultObserver(this))

        viewModel.messageEvents.observe(this, InboxStatusObserver(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_notification_filer) {

            // The map's keys, in insertion order, are the dialog's options, and the chosen index
            // is looked up back through the same map.
            val categoryMap = getCategoryMap()

            val items = categoryMap.keys.toTypedArray()

            val builder = GDSingleChoiceDialog(GDSingleChoiceDialog.Builder(parentFragmentManager).apply {

                title = getString(R.string.notification_filter_title)

                options = items

                negativeText = getString(R.string.cancel)

                selectedIndex = selectedFilterIndex

                positiveText = getString(R.string.notification_filter_apply)

                selectedClickListener = object : GDSingleChoiceDialog.OnSelectedClickListener {

                    override fun onItemSelected(dialog: GDSingleChoiceDialog, index: Int) {

                        dialog.dismiss()

                        selectedFilterIndex = index

                        pageIndex = 0

                        messages.clear()

                        // A name missing from the map falls back to 0, the "all" value.
                        categoryFilter = categoryMap[items[index]] ?: 0

                        loadMessages()
                    }
                }
            })

            builder.show(builder.builder.fragmentManger, GDSingleChoiceDialog::class.java.simpleName)
        }

        // Returns the superclass result even when the filter item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_notification_filter, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    fun loadMessages() {

        // For example, pageIndex 2 with pageSize 50 asks for page 2, counting from 0, of up to 50
        // messages in categoryFilter.
        viewModel.getInboxMesssages(categoryFilter, pageIndex, pageSize)
    }

    fun getCategoryMap(): HashMap<String, Int> {

        // linkedMapOf keeps insertion order, which fixes the option order. A dialog index is not
        // the category number: index 4 is the balance entry, with value 1.
        return linkedMapOf(
            getString(R.string.notification_category_all) to 0,
            getString(R.string.notification_category_ach) to 2,
            getString(R.string.notification_category_authentication) to 3,
            getString(R.string.notification_category_movement) to 4,
            getString(R.string.notification_category_balance) to 1,
            getString(R.string.notification_category_bill_pay) to 5,
            getString(R.string.notification_category_card_lock) to 6,
            getString(R.string.notification_category_card_tracking) to 7,
            getString(R.string.notification_category_custom) to 8,
            getString(R.string.notification_category_dd) to 9,
            getString(R.string.notification_category_cash) to 10,
            getString(R.string.notification_category_wallet) to 11,
            getString(R.string.notification_category_general) to 12,
            getString(R.string.notification_category_p2p) to 13,
            getString(R.string.notification_category_personal) to 14,
            getString(R.string.notification_category_rewards) to 15,
            getString(R.string.notification_category_transactions) to 16
        )
    }

    /** The unread count changed: the title shows the new count. */
    fun onStatusSuccess() {
        updateTitle()
    }

    fun updateTitle() {

        var unreadCountString = ""

        // A count above 0 is appended in parentheses, so 3 gives the title followed by "(3)"; 0 or
        // below shows the bare title.
        if (viewModel.unreadCount > 0) {
            unreadCountString = viewModel.unreadCount.toString()
        }

        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not MainActivity.
        if (unreadCountString.isEmpty()) {
            (requireActivity() as MainActivity).applyTitle(getString(R.string.title_notifications))
        } else {
            (requireActivity() as MainActivity).applyTitle(getString(R.string.title_notifications) + "(" + unreadCountString + ")")
        }
    }

    companion object {
        /** No list position: nothing is selected. */
        const val NO_POSITION = -1
    }
}
