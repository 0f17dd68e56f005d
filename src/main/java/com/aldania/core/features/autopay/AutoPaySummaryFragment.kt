/*
 * Shows the user's auto-pay rules as a drag-to-reorder list beneath a four-page info carousel, and
 * reports load, delete and reorder failures in dialogs. The fragment asks the view model for
 * active rules on start, and the four observers registered in onViewModelReady receive the
 * results. AutoPayRulesAdapter binds each rule in the fragment's rules list to a row with icons
 * and a subtitle. The item touch helper swaps entries in that list while the user drags and sends
 * the new priorities when the drag ends. The last reorder request and the last deleted rule id are
 * kept so the retry dialog can resend them.
 */
package com.aldania.core.features.autopay

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.autopay.listeners.AutoPaySummaryAddRuleListener
import app.autopay.listeners.AutoPaySummaryErrorObserver
import app.autopay.listeners.AutoPaySummaryNavUpListener
import app.autopay.listeners.AutoPaySummaryPriorityClickListener
import app.autopay.listeners.AutoPaySummaryResultObserver
import app.autopay.listeners.AutoPaySummaryRuleClickListener
import app.autopay.listeners.AutoPaySummaryRuleSelectClickListener
import app.autopay.listeners.AutoPaySummaryDeleteRuleObserver
import app.autopay.listeners.AutoPaySummaryActiveRulesObserver
import app.core.AmountFormatter
import app.theme.listeners.ActionDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.ViewPagerIndicator
import com.aldania.core.app.MainActivity
import com.aldania.core.data.SimpleViewPagerData
import com.aldania.core.databinding.FragmentAutoPaySummaryBinding
import com.aldania.core.databinding.ItemAutoPayRulesBinding
import com.aldania.core.extension.SimplePagerAdapter
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRulePriorityRequest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * Owns the binding, the rule list and the retry state, which the listener and observer classes
 * built with this fragment act on.
 */
class AutoPaySummaryFragment : BaseViewModelFragment<AutoPaySummaryViewModel>() {

    /**
     * Set in onCreateView, so every later callback that touches the binding relies on onCreateView
     * having run first.
     */
    lateinit var fragmentAutoPaySummaryBinding: FragmentAutoPaySummaryBinding

    /**
     * Backs the rules adapter: its size is the item count, with null giving zero rows. onMove
     * swaps entries in place, so clearView reads the order the user dragged into.
     */
    @JvmField var rules: ArrayList<AmmRule>? = null

    /**
     * The list uses a single view type, so every position gets a ViewHolder from the same layout.
     */
    enum class ViewType(val value: Int) {
        ITEM_REORDER(1)
    }

    /**
     * Selects which request the retry button resends in showErrorAndRetryDialog.
     */
    enum class RetryOption {
        GET,
        DELETE,
        REORDER
    }

    /**
     * Set in clearView after the priority update is sent, so a REORDER retry resends exactly the
     * same priorities.
     */
    var lastRequest: UpdateRulePriorityRequest? = null

    /**
     * Id of the last rule whose delete was sent, replayed by the DELETE retry.
     */
    var lastDeleteRuleId: String? = null

    /**
     * Kept as a field because the button lambdas read it when tapped to dismiss the dialog.
     */
    var errorDialog: ActionDialogFragment? = null

    /**
     * Runs after onCreateView and onViewCreated, so the binding is initialised and requireView()
     * returns the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //initialize necessary listeners
        fragmentAutoPaySummaryBinding.infoContainer.setOnClickListener(AutoPaySummaryAddRuleListener(this))
        fragmentAutoPaySummaryBinding.actionButton.setOnClickListener(AutoPaySummaryPriorityClickListener(this))

        //carousel stuff.
        val data = ArrayList<SimpleViewPagerData>()
        // Each carousel page pairs a drawable with a string, and the pages appear in the order
        // they are added.
        data.add(
            SimpleViewPagerData(
                R.drawable.ic_soulless_robot,
                getString(R.string.moneybot_carousel1)
            )
        )
        data.add(SimpleViewPagerData(R.drawable.ic_tax, getString(R.string.moneybot_carousel2)))
        data.add(
            SimpleViewPagerData(
                R.drawable.ic_vaultgo,
                getString(R.string.moneybot_carousel3)
            )
        )
        data.add(SimpleViewPagerData(R.drawable.ic_bill, getString(R.string.moneybot_carousel4)))

        // The pager gets the adapter before the indicator is bound to it, so the indicator sees a
        // populated pager.
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = SimplePagerAdapter(
            activity as MainActivity,
            this,
            data
        )
        requireView().findViewById<ViewPagerIndicator>(R.id.indicator)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
        requireView().findViewById<ViewPagerIndicator>(R.id.indicator)
            .setTags("indicator_auto_pay")
        requireView().findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(AutoPaySummaryPageListener(this))

        // The progress dialog stays up until the observers registered in onViewModelReady handle
        // the load result or error.
        showProgressDialog()
        viewModel.loadActiveRules()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentAutoPaySummaryBinding = FragmentAutoPaySummaryBinding.inflate(inflater, container, false)
        // Lets bound LiveData expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        fragmentAutoPaySummaryBinding.lifecycleOwner = viewLifecycleOwner
        // Makes the current theme available to the layout's binding expressions before the view is
        // shown.
        fragmentAutoPaySummaryBinding.theme = getCurrentTheme()

        return fragmentAutoPaySummaryBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared header title and wires the back icon to the nav-up listener.
        view.findViewById<TextView>(R.id.header_text).text = getString(R.string.moneybot_title)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener(AutoPaySummaryNavUpListener(this))
    }

    override fun onViewModelReady() {
        // All four observers use this fragment as lifecycle owner. Active-rule, delete,
        // priority-update and error results each go to their own observer class, which receives
        // the fragment.
        viewModel.activeRulesState.observe(this, AutoPaySummaryActiveRulesObserver(this))
        viewModel.deleteRuleState.observe(this, AutoPaySummaryDeleteRuleObserver(this))
        viewModel.priorityUpdateState.observe(this, AutoPaySummaryResultObserver(this))
        viewModel.error.observe(this, AutoPaySummaryErrorObserver(this))
    }

    // Highest priority among the view model's active rules, 0 if there are none
    fun getMaxRulePriority(): Int {
        // Worked example: rule priorities 3, null and 5 give 5, and null priorities are skipped.
        // An empty or null rule list gives 0, as do rules whose priorities are all 0 or lower.
        var maxPriority = 0
        viewModel.activeRules?.forEach { rule ->
            rule.rulePriority?.let { priority ->
                if (priority > maxPriority) {
                    maxPriority = priority
                }
            }
        }
        return maxPriority
    }

    /**
     * Builds a one-button dialog in which the supplied message is the body text. Passing null as
     * the second argument leaves the dialog without a negative button, and the positive button
     * only dismisses it.
     */
    fun displayServiceErrorDialog(message: String) {
        val errorTitle: String
        val errorDescription: String
        val errorImage: Drawable

        val addRuleError = getString(R.string.delete_error)
        val backToMoneyBot = getString(R.string.back_to_money_bot)

        errorTitle = addRuleError
        errorDescription = backToMoneyBot
        errorImage = resources.getDrawable(R.drawable.ic_vaults_error, null)

        val dialog = ActionDialogFragment(
            errorTitle,
            null,
            errorDescription,
            message,
            errorImage
        )
        dialog.show(childFragmentManager, "AutoPaySummaryErrorDialog")
        dialog.positiveAction = { dialog.dismiss() }
    }

    fun showErrorAndRetryDialog(option: RetryOption) {
        // Looks up the error drawable by name at runtime in the app's package. A name that does
        // not resolve yields 0.
        val resId: Int = resources.getIdentifier(
            "ic_vaults_error",
            "drawable",
            context?.packageName
        )

        val errorTitle: String
        val errorDescription: String
        val cancelButton: String
        val retryButtton: String
        val errorImage: Drawable

        errorTitle = getString(R.string.generic_error_title)
        cancelButton = getString(R.string.cancel_upper)
        retryButtton = getString(R.string.try_again)
        errorDescription = getString(R.string.generic_error_msg_prompt)
        errorImage = resources.getDrawable(resId, null)

        // The trailing true is a dialog option passed through to ActionDialogFragment, alongside
        // cancel and retry labels and a generic error message.
        errorDialog = ActionDialogFragment(
            errorTitle,
            cancelButton,
            retryButtton,
            errorDescription,
            errorImage,
            true
        )
        // The dialog is dismissed first, then a progress dialog is shown while the chosen request
        // is resent, so the request's observer result follows the new spinner.
        errorDialog?.positiveAction = {
            errorDialog?.dismiss()
            when (option) {
                RetryOption.GET -> {
                    showProgressDialog()
                    // A GET retry reloads the whole list from scratch, the same way
                    // onActivityCreated does.
                    viewModel.loadActiveRules()
                }

                RetryOption.DELETE -> {
                    showProgressDialog()
                    // Resends the delete of the rule last tapped.
                    lastDeleteRuleId?.let { viewModel.deleteRule(it) }
                }

                RetryOption.REORDER -> {
                    showProgressDialog()
                    // Nothing is resent when no reorder has been sent yet and lastRequest is still
                    // null.
                    lastRequest?.let { viewModel.updateRulePriority(it) }
                }
            }
        }

        // Cancel only closes the dialog, and the failed request is not repeated.
        errorDialog?.negativeAction = { errorDialog?.dismiss() }

        errorDialog?.show(childFragmentManager, "AMMSummaryFragment-GDActionDialog")
    }

    override fun isHomeAsUpEnabled(): Boolean {
        // AutoPaySummary fragment is from MainActivity. Hide back-btn here.
        return false
    }

    /**
     * An inner class, so it reads the fragment's rules field directly and formats its text with
     * the fragment's getString.
     */
    inner class AutoPayRulesAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            return ViewType.ITEM_REORDER.value
        }

        override fun getItemCount(): Int {
            // Reads the current size at each call, so the count stays in step after rules is
            // replaced or reordered.
            return rules?.size ?: 0
        }

        /**
         * The holder is cast to ViewHolder, which holds because onCreateViewHolder returns only
         * that type. Nothing is bound while rules is null.
         */
        override fun onBindViewHolder(b: RecyclerView.ViewHolder, i: Int) {
            val holder: ViewHolder = b as ViewHolder
            rules?.let {
                // Positions are shown 1-based, so the row at index 0 shows "1".
                holder.positionText?.text = (i + 1).toString()

                val rule = it[i]
                // Converts the raw rule into an AutoPayRule whose money-movement and trigger types
                // pick the two icons. Any other type leaves that icon as it was.
                val autoPayRule = AutoPayRuleBuilder().toAutoPayRule(rule, null, null)

                when (autoPayRule.moneyMovement) {
                    is AutoPayRule.MoneyMovement.Save -> {
                        holder.moneyMovementIcon.setImageResource(R.drawable.ic_auto_pay_summary_save)
                    }
                    is AutoPayRule.MoneyMovement.Spend -> {
                        holder.moneyMovementIcon.setImageResource(R.drawable.ic_auto_pay_summary_spend)
                    }
                    else -> {}
                }

                when (autoPayRule.triggerOn) {
                    is AutoPayRule.TriggerOn.DirectDeposit -> {
                        holder.triggerIcon.setImageResource(R.drawable.ic_auto_pay_summary_direct_deposit)
                    }
                    is AutoPayRule.TriggerOn.OnPurchase -> {
                        holder.triggerIcon.setImageResource(R.drawable.ic_auto_pay_summary_on_purchase)
                    }
                    is AutoPayRule.TriggerOn.ScheduledDay -> {
                        holder.triggerIcon.setImageResource(R.drawable.ic_auto_pay_summary_scheduled_day)
                    }
                    else -> {}
                }

                holder.titleText.text = rule.ammRuleName

                // The subtitle describes when the rule stops. A non-empty end date takes
                // precedence over a cap, and the end-until text is used when there is neither a
                // cap (null or 0.0) nor an end date.
                when {
                    rule.maxCapAmount != null && rule.maxCapAmount != 0.0 || !rule.endDate.isNullOrEmpty() -> {

                        if (!rule.endDate.isNullOrEmpty()) {
                            var formatedDateStr: String = ""

                            // Converts an end date written as MM/dd/yyyy into a MMM dd, yyyy form
                            // using US month names. If parsing fails, the date text is an empty
                            // string.
                            rule.endDate?.let { date ->
                                val outputFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)

                                formatedDateStr = try {
                                    val dob = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date)
                                    outputFormatter.format(dob)
                                } catch (e: Exception) {
                                    ""
                                }
                            }

                            // A rule whose end date equals its start date uses the end-on wording,
                            // and any other end date uses the until-date wording.
                            if(rule.endDate == rule.startDate)
                                {
                                    holder.subtitleText.text = getString(
                                        R.string.moneybot_end_on,
                                        formatedDateStr
                                    )
                                }
                            else{
                                holder.subtitleText.text = getString(
                                    R.string.moneybot_end_util_date,
                                    formatedDateStr
                                )
                            }
                        } else if (rule.maxCapAmount != 0.0) {
                            // Worked example: with no end date, a cap of 50.0 and a vault target
                            // id, the string "50.0" is formatted as currency and inserted into the
                            // vault cap wording.
                            val limitString =
                                AmountFormatter.formatCurrency(rule.maxCapAmount.toString())

                            // The vault target is checked before the account target, so a rule
                            // that has both uses the vault wording.
                            when {
                                !rule.targetPurseId.isNullOrEmpty() -> {

                                    holder.subtitleText.text = getString(
                                        R.string.moneybot_end_util_maxcap_vault,
                                        limitString
                                    )
                                }

                                !rule.targetAccountId.isNullOrEmpty() -> {
                                    holder.subtitleText.text = getString(
                                        R.string.moneybot_end_util_maxcap_p2p,
                                        limitString
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Covers rules with no cap and no end date.
                        holder.subtitleText.text = getString(R.string.moneybot_end_until)
                    }
                }

                // Tags each row with its index, for example "autoPaySummaryTasks_0" for the first
                // row.
                holder.itemView.let { curView ->
                    TestIdGenerator.generateTags(
                        curView,
                        "autoPaySummaryTasks_" + i
                    )
                }

            }
        }

        /**
         * viewType is not needed because every row uses the same item layout.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)

            val binding: ItemAutoPayRulesBinding = ItemAutoPayRulesBinding.inflate(inflater, parent, false)

            return ViewHolder(binding)
        }

        /**
         * Caches the row's views once per inflated layout so binding doesn't look them up each
         * time.
         */
        inner class ViewHolder(itemAutoPayRulesBinding: ItemAutoPayRulesBinding) :
            RecyclerView.ViewHolder(itemAutoPayRulesBinding.root) {

            val titleText: TextView = itemAutoPayRulesBinding.ruleDetail
            val subtitleText: TextView = itemAutoPayRulesBinding.ruleSubtitle
            val deleteButton: Button = itemAutoPayRulesBinding.deleteButton
            val positionText: TextView? = itemAutoPayRulesBinding.ruleTitle
            val moneyMovementIcon: ImageView = itemAutoPayRulesBinding.ruleImage
            val triggerIcon: ImageView = itemAutoPayRulesBinding.ruleIcon

            /**
             * Row and delete-button listeners receive both the fragment and this holder, so they
             * can reach the fragment's state and the holder's views.
             */
            init {
                itemAutoPayRulesBinding.theme = getCurrentTheme()

                itemAutoPayRulesBinding.root.setOnClickListener(
                    AutoPaySummaryRuleClickListener(
                        this@AutoPaySummaryFragment,
                        this
                    )
                )

                deleteButton.setOnClickListener(
                    AutoPaySummaryRuleSelectClickListener(
                        this@AutoPaySummaryFragment,
                        this
                    )
                )
            }
        }

    }

    /**
     * Created with the fragment, and it drives drag-to-reorder on whichever RecyclerView it is
     * attached to.
     */
    @JvmField val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        // Called when a drag ends, and it sends the full list order in a single request.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // renumber the rules in their new order and send the priorities
            val priorities = ArrayList<UpdateRulePriorityRequest.AmmRulePriority>()
            // Worked example: rules A, B without an id and C give A priority 1 and C priority 2.
            // Numbering is 1-based and counts only rules that have ids.
            var priority = 0
            rules?.forEach { rule ->
                rule.ruleId?.let { ruleId ->
                    priorities.add(UpdateRulePriorityRequest.AmmRulePriority(ruleId, ++priority))
                }
            }
            val request = UpdateRulePriorityRequest(priorities)
            viewModel.updateRulePriority(request)
            lastRequest = request
        }

        // Called for each step of a drag. The list entries are swapped before the adapter is
        // notified, so the visible order and rules stay in step.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            Collections.swap(rules, fromPosition, toPosition)
            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Allows dragging up and down, and the swipe flags of 0 disable swiping.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        // Dragging starts when the user long-presses a row.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        // Left empty because swiping is disabled by the movement flags.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })


}
