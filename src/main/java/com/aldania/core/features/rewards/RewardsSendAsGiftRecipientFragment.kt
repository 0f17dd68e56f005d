/*
 * Shows a reward being sent as a gift and lets the user pick a recipient from a list that switches
 * between a recent-recipients view and a search-results view. onViewCreated reads the reward,
 * amounts and cash-back type from the arguments, fills the header, builds the list adapter, and
 * connects the RewardsSendAsGiftViewModel's sendToItems, searching, lookupResult, errors and
 * loading streams to listener objects. Two Ref holders made there, one for the latest item list
 * and one for a visibility flag, go to both the list and load observers. updateSendToList in the
 * companion reads both holders to rebuild the list. Tapping a row stores it as selectedSendTo and
 * asks the view model to validate it.
 */
package com.aldania.core.features.rewards

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputEditText
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentRewardsSendAsGiftBinding
import com.aldania.core.databinding.ItemRewardsSendToBinding
import com.aldania.core.extension.formatCurrency
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel.SendToItem
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel.SendToType
import com.aldania.core.managers.ContactLoaderManager
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.bumptech.glide.Glide
import app.theme.getWhiteColor
import app.rewards.listeners.RecipientFocusChangeListener
import app.rewards.listeners.RecipientIdObserver
import app.rewards.listeners.SendToBusyObserver
import app.rewards.listeners.SendToErrorObserver
import app.rewards.listeners.SendToItemClickListener
import app.rewards.listeners.SendToItemTapListener
import app.rewards.listeners.SendToItemsLoadObserver
import app.rewards.listeners.SendToListObserver
import kotlin.jvm.internal.Ref

class RewardsSendAsGiftRecipientFragment : BaseDetailFragment() {

    lateinit var binding: FragmentRewardsSendAsGiftBinding
     lateinit var viewModel: RewardsSendAsGiftViewModel
     lateinit var sendToAdapter: SendToListAdapter
    /**
     * Stays null until a contacts permission request comes back granted in
     * onRequestPermissionsResult.
     */
    @JvmField var contactLoaderManager : ContactLoaderManager? = null
    @JvmField var catalogItem: RewardsSummaryResponse.CatalogItem? = null
    /**
     * When arguments exist, these come from Bundle.getDouble, which gives 0.0 for a missing key,
     * so they stay null only when the fragment has no arguments at all.
     */
    @JvmField var purchaseAmount: Double? = null
    @JvmField var cashBackAmount: Double? = null
    @JvmField var isDoubleCashBackType: Boolean = false
    /**
     * Filled in onCreateView from a string resource; as an ObservableField, the bound layout picks
     * up the new value when it is set.
     */
    @JvmField val userNameHint = ObservableField("")
    /**
     * Read once at construction and cast to a nullable Theme, so code that uses it either passes
     * null on or guards with safe calls.
     */
    @JvmField val theme = ThemeProvider.current.value as Theme?
    @JvmField val contactsPermissionRequestCode = 1501
    /**
     * Holds the last row chosen through the adapter's onSendToSelected callback.
     */
    @JvmField var selectedSendTo: SendToItem? = null
    @JvmField var recentHeaderPending = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardsSendAsGiftBinding.inflate(inflater, container, false)
        // Gives the binding the view's lifecycle owner, so LiveData-backed expressions follow the
        // view and not the fragment, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindTheme(theme)
        binding.bindFragment(this)
        // context is null only while detached, and in that case the hint is set to null.
        userNameHint.set(context?.getString(R.string.contact_user_name_or_mobile))
        // The message box is cleared here and again in onResume, so text typed before leaving the
        // screen is gone on return.
        binding.messageInput.setText("")
        val tv = binding.root
        TestIdGenerator.generateTagsExcluding(
            tv, R.id.reward_logo
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the help item by returning true with no further action; other items go to the
        // base class.
        return if (item.itemId == R.id.action_help) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Acts only on request code 1501 with the first result granted; a denial or an empty
        // result array, as from a cancelled request, leaves contactLoaderManager unchanged.
        if (requestCode == contactsPermissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            contactLoaderManager= ContactLoaderManager(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.messageInput.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        val bundle = arguments
        if (bundle != null) {
            catalogItem = bundle.getParcelable("intent_extra_rewards_catalog_item")
            purchaseAmount = bundle.getDouble("intent_extra_rewards_purchase_amount")
            cashBackAmount = bundle.getDouble("intent_extra_rewards_purchase_cashback_amount")
            isDoubleCashBackType =
                bundle.getBoolean("intent_extra_rewards_double_cash_back_type")
        }
        // The logo loads only when a catalog item was passed, and Glide's request is tied to the
        // hosting activity.
        catalogItem?.let {
            Glide.with(requireActivity()).load(it.frontimage)
                .into(requireView().findViewById<ImageView>(R.id.reward_logo))
        }
        // If an amount is null, null is passed as the format argument in place of a formatted
        // currency.
        requireView().findViewById<TextView>(R.id.reward_amount).text =
            getString(R.string.rewards_send_gift_amount, purchaseAmount?.let { formatCurrency(it) })
        requireView().findViewById<TextView>(R.id.reward_cash_back).text =
            getString(R.string.rewards_send_gift_cash_back_to_you,
                cashBackAmount?.let { formatCurrency(it) })
        requireView().findViewById<TextInputEditText>(R.id.input_edit_text)
            .setOnFocusChangeListener(RecipientFocusChangeListener(this))

        // The list starts with RecentItemDecoration, which matches the empty-input state that
        // updateSendToList produces.
        sendToAdapter =
            SendToListAdapter(activity as MainActivity, this)
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.send_to_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.send_to_list).adapter = sendToAdapter
        requireView().findViewById<RecyclerView>(R.id.send_to_list)
            .addItemDecoration(RecentItemDecoration(layoutManager))

        // This lambda reads viewModel only when a row is chosen, and by then the assignment below
        // has run.
        sendToAdapter.onSendToSelected = {
            selectedSendTo = it
            viewModel.validateSendTo(it)
        }

        viewModel = RewardsSendAsGiftViewModel()
        // New holders are made on each view creation, and the same instances go to
        // SendToListObserver and SendToItemsLoadObserver, so a value one writes is seen by the
        // other.
        val sendToListVisible = Ref.BooleanRef()
        val latestSendToItems = Ref.ObjectRef<List<SendToItem>?>()
        viewModel.sendToItems.observe(viewLifecycleOwner,
            SendToListObserver(latestSendToItems, this, sendToListVisible))
        viewModel.searching.observe(viewLifecycleOwner,
            SendToItemsLoadObserver(sendToListVisible,this, latestSendToItems))
        viewModel.lookupResult.observe(viewLifecycleOwner, RecipientIdObserver(this))
        viewModel.errors.observe(viewLifecycleOwner, SendToErrorObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, SendToBusyObserver(this))
    }

    class SendToListAdapter(
        activity: MainActivity,
        fragment: RewardsSendAsGiftRecipientFragment
    ) : RecyclerView.Adapter<SendToListAdapter.ViewHolder>() {
        var onSendToSelected: ((SendToItem) -> Unit)? = null
        private val theme = ThemeProvider.current.value as Theme?
        var isSearchMode = false
        /**
         * Cleared and refilled by updateSendToList before notifyDataSetChanged, and indexed by
         * position in onBindViewHolder.
         */
        val items = ArrayList<SendToItem>()

        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val imageLogo: ImageView = itemView.findViewById(R.id.img_logo)
            val lineOneOfOne : TextView = itemView.findViewById(R.id.line_one_of_one)
            val lineOneOfTwo : TextView = itemView.findViewById(R.id.line_one_of_two)
            val lineTwoOfTwo : TextView = itemView.findViewById(R.id.line_two_of_two)
            val parentLayout: View = itemView.findViewById(R.id.parent_layout)
            val parentLayoutSearch: View = itemView.findViewById(R.id.parentLayoutSearch)
            val nameSearch: TextView = itemView.findViewById(R.id.tvNameSearch)
            val divider: View = itemView.findViewById(R.id.vwDivider)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ItemRewardsSendToBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_send_to,
                parent,
                false
            )
            binding.setTheme(theme)
            return ViewHolder(binding.root)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val item = items[i]
            // icon by position of the send-to type
            when (item.type.ordinal) {
                0 -> holder.imageLogo.setImageResource(R.drawable.cl_red_circle_username)
                1 -> holder.imageLogo.setImageResource(R.drawable.cl_red_circle_phone)
                2 -> holder.imageLogo.setImageResource(R.drawable.cl_red_circle_contact)
            }
            // Builds up to two lines: the name first or, when there is none, a fixed "Send gift
            // to" for a phone item not from recent; then idDisplay. For example, a typed phone
            // entry with no name gives ["Send gift to", idDisplay] and the two-line layout, while
            // a recent phone entry with no name gives only idDisplay on one line.
            val lines = ArrayList<String>()
            if (!item.name.isNullOrBlank()) {
                lines.add(item.name)
            } else if (!item.fromRecent && item.type == SendToType.Phone) {
                lines.add("Send gift to")
            }
            if (!item.idDisplay.isNullOrBlank()) {
                lines.add(item.idDisplay)
            }
            // All three lines are hidden first because rows are recycled; with zero lines, none is
            // shown.
            holder.lineOneOfOne.visibility = View.GONE
            holder.lineOneOfTwo.visibility = View.GONE
            holder.lineTwoOfTwo.visibility = View.GONE
            if (lines.size == 1) {
                holder.lineOneOfOne.text = lines[0]
                holder.lineOneOfOne.visibility = View.VISIBLE
            }
            else if (lines.size == 2) {
                holder.lineOneOfTwo.text = lines[0]
                holder.lineOneOfTwo.visibility = View.VISIBLE
                holder.lineTwoOfTwo.text = lines[1]
                holder.lineTwoOfTwo.visibility = View.VISIBLE
            }

            // Both layouts get a listener on every bind, and isSearchMode then decides which of
            // the two is visible.
            holder.parentLayout.setOnClickListener(
                SendToItemClickListener(this, item)
            )

            holder.parentLayoutSearch.setOnClickListener(
                SendToItemTapListener(this, item))
            val tv = holder.itemView
            TestIdGenerator.generateTags(
                tv, "GiftRecipient$i"
            )

            // Search mode shows the compact layout with only the first line, or an empty string,
            // and applies the theme's white to it and the divider only when the theme is non-null.
            if (isSearchMode) {
                (holder).parentLayout.visibility = View.GONE
                (holder).parentLayoutSearch.visibility = View.VISIBLE
                theme?.getWhiteColor()?.let { context ->
                    //set bg color for layout and divider
                    (holder).parentLayoutSearch.setBackgroundColor(context)
                    (holder).divider.setBackgroundColor(context)
                }
                (holder).nameSearch.text = lines.firstOrNull() ?: ""
            } else {
                (holder).parentLayout.visibility = View.VISIBLE
                (holder).parentLayoutSearch.visibility = View.GONE
            }

            // The divider shows on every row except the last, so no rule is drawn below the final
            // entry.
            if (i != items.size -1) {
                (holder).divider.visibility = View.VISIBLE
            }else{
                (holder).divider.visibility = View.GONE
            }
        }

    }

    class RecentItemDecoration(layoutManager: LinearLayoutManager) :
        RecyclerView.ItemDecoration() {
        /**
         * Puts the same bottom gap under every row: 22dp converted to pixels and truncated, so at
         * density 2.0 this gives 44 px.
         */
        override fun getItemOffsets(outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State) {
            outRect.bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 22.0f,
                view.context.resources.displayMetrics).toInt()
        }
    }

    companion object {

        // Refreshes the recipient list for the current input text.
        @JvmStatic
        fun updateSendToList(
            fragment:RewardsSendAsGiftRecipientFragment,
            latestSendToItems: Ref.ObjectRef<List<SendToItem>?>,
            sendToListVisible: Ref.BooleanRef
        ) {
            // Shown at the start of every refresh, whatever the input text is.
            fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list).visibility =
                View.VISIBLE
            // Removes every decoration so repeated refreshes don't stack gaps, and one is added
            // back below only when the input is empty.
            while (fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list).itemDecorationCount > 0) {
                val decor = fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list)
                    .getItemDecorationAt(0) ?: continue
                fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list)
                    .removeItemDecoration(
                        decor
                    )
            }
            // Trimmed, so input of only spaces counts as empty and gives the recent view.
            val inputString =
                fragment.requireView().findViewById<TextInputEditText>(R.id.input_edit_text).text.toString()
                    .trim()
            var elevate = true
            // Empty input gives a flat list with the row gap and isSearchMode false; any other
            // input gives elevation 10, in pixels, and the compact search rows.
            if (inputString == "") {
                val layoutManager = LinearLayoutManager(fragment.activity)
                fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list)
                    .addItemDecoration(RecentItemDecoration(layoutManager))
                fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list).elevation = 0f
                elevate = false
            } else {
                fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list).elevation = 10f
            }
            fragment.sendToAdapter.isSearchMode = elevate
            // Replaces the adapter contents wholesale, and a null holder element leaves the list
            // empty.
            fragment.sendToAdapter.items.clear()
            latestSendToItems.element?.let { fragment.sendToAdapter.items.addAll(it) }
            fragment.sendToAdapter.notifyDataSetChanged()
            // The recent header shows only when the held list is non-empty and the shared
            // visibility flag is true; a null list hides it.
            fragment.requireView().findViewById<TextView>(R.id.recent_header).visibility =
                if ((latestSendToItems.element?.isNotEmpty() == true) && sendToListVisible.element) View.VISIBLE else View.GONE

            // An "@" anywhere in the message input also leaves the list visible.
            if (fragment.binding.messageInput.text?.toString()?.contains("@") == true) {
                fragment.requireView().findViewById<RecyclerView>(R.id.send_to_list).visibility =
                    View.VISIBLE
            }
        }
    }
}
