/*
 * Shows recent transactions in a dashboard tile, backed by a TransactionViewModel scoped to the
 * host activity so other fragments there share it. onCreate gets the view model and attaches
 * observers, onCreateView inflates and styles the binding, and onViewCreated builds the swipe
 * adapter, registers deep-link handlers and starts the history load. A cached broadcast receiver
 * applies category updates to matching transactions in place and refreshes one adapter row, or
 * shows an error on failure. mAdapter is assigned only in onViewCreated, and both the receiver and
 * onItemClick read it.
 */
package com.aldania.core.features.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.app.deeplinker.DeepLinkRouter
import com.aldania.core.databinding.FragmentTransactionTileBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.categorizeexpenses.CEWalkThroughFragment
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment
import com.aldania.core.features.transactions.BaseTransactionSwipeFragment
import com.aldania.core.features.transactions.ICategorizeExpenses
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter
import com.aldania.core.features.transactions.expanded.TransactionViewModel
import com.aldania.core.managers.analytics.Report
import com.aldania.core.utils.NetworkUtils
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.dashboard.observers.TransactionListObserver
import app.dashboard.observers.TransactionRefreshObserver
import app.dashboard.observers.TransactionsTileObserver
import app.dashboard.observers.TransactionsVisibilityObserver

class TransactionsTileFragment : 
    BaseTransactionSwipeFragment(),
    RecyclerViewClickListener {
    
    /**
     * Public and mutable; navigateToWalkThrough uses it as the target, so callers can redirect
     * deep-link navigation before it fires.
     */
    var defaultDestinationId: Int = R.id.transaction_history_fragment

    /**
     * Cached so that repeated createCategoryReceiver calls return one instance.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    override fun createCategoryReceiver(): BroadcastReceiver {
        // When a receiver is already cached, this elvis result is discarded and the cached one is
        // returned; otherwise the new object is stored through also.
        broadcastReceiver ?: object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "broadcast_action_categorize_expenses" -> {
                        // Status 0 means success; a missing extra defaults to 1 and takes the
                        // failure branch.
                        if (intent.getIntExtra("apiCallStatus", 1) == 0) {
                            val transferIdentity = intent.getStringExtra("transferIdentify")
                            val categoryCode = intent.getIntExtra("categoryCode", -1)
                            val categoryString = intent.getStringExtra("categoryString")
                            // If the list has no value yet, nothing is updated and no row is
                            // refreshed.
                            viewModel.recentTransactions.value?.let { transactions ->
                                // Position of the last transaction whose category was updated
                                var changedPosition = DEFAULT_VALUE
                                // Every match is updated, so with matches at indexes 2 and 5 both
                                // objects change but only row 5 is notified.
                                transactions.forEachIndexed { index, transaction ->
                                    if (transaction.transactionId == transferIdentity) {
                                        transaction.categoryId = categoryCode
                                        transaction.categoryName = categoryString
                                        changedPosition = index
                                    }
                                }
                                // With no match, changedPosition stays at DEFAULT_VALUE, so row 0
                                // is redrawn. The objects are mutated in place without setting the
                                // LiveData, so recentTransactions observers are not notified; only
                                // this adapter row is.
                                mAdapter.notifyItemChanged(changedPosition)
                            }
                        } else {
                            // The dialog is dismissed for failures from any page, but the error is
                            // shown only when pageTag equals this class's simple name.
                            dismissProgressDialog()
                            if (intent.getStringExtra("pageTag") == TransactionsTileFragment::class.java.simpleName) {
                                displayError(getString(R.string.common_error_title), bodyText = getString(R.string.common_error_text_v2), positiveText = getString(R.string.OK))
                            }
                        }
                    }
                }
            }
        }.also { broadcastReceiver = it }
        // Cannot be null here, because the branch above either kept an existing receiver or
        // assigned a new one.
        return broadcastReceiver!!
    }

    private lateinit var viewModel: TransactionViewModel
    lateinit var fragmentTileBaseBinding: FragmentTransactionTileBinding
    lateinit var mAdapter: CommonTransactionSwipeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope makes this the same instance other fragments of that activity get.
        viewModel = ViewModelProvider(activity as FragmentActivity).get(TransactionViewModel::class.java)
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed, not just its view. Each observer is given this fragment.
        viewModel.recentTransactions.observe(this, TransactionListObserver(this))
        viewModel.loadingEvent.observe(this, TransactionsTileObserver(this))
        NetworkUtils.stringData.observe(this, TransactionRefreshObserver(this))
        viewModel.historyResult.observe(this, TransactionsVisibilityObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentTileBaseBinding = FragmentTransactionTileBinding.inflate(
            inflater, container, false
        )
        // Needed so LiveData bound in the layout updates the views.
        fragmentTileBaseBinding.lifecycleOwner = viewLifecycleOwner
        // Throws if the current theme is null or not a Theme.
        fragmentTileBaseBinding.theme = ThemeProvider.current.value as Theme
        fragmentTileBaseBinding.viewModel = viewModel

        val progressText = fragmentTileBaseBinding.root.findViewById<TextView>(R.id.message1)
        progressText.setText(R.string.processing)
        progressText.typeface = ResourcesCompat.getFont(requireContext() , com.aldania.theme.ui.R.font.avenirnext_regular)

        // Both stops use the same color, so the result is a solid fill; a missing theme value
        // falls back to 0, which is transparent, and Color.parseColor throws on an unparsable
        // string.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getCurrentTheme()?.globalStyle?.color?.alertModalBackground?.let { Color.parseColor(it) } ?: 0,
                getCurrentTheme()?.globalStyle?.color?.alertModalBackground?.let { Color.parseColor(it) } ?: 0))
        gradient.cornerRadius = 0.0f
        // 204 of 255 gives 80% opacity.
        gradient.alpha = 204
        fragmentTileBaseBinding.dividerView.background = gradient
        return fragmentTileBaseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page tag is the same simple class name the receiver compares pageTag against.
        mAdapter = createSwipeAdapter( TransactionsTileFragment::class.java.simpleName, viewModel, this,
                                      /*detailsPage*/ null, /*isHomePage*/ true,
                                      myICategorizeExpenses = object: ICategorizeExpenses {
                                            override fun onCategorize() {
                                                dismissProgressDialog()
                                            }

                                            // Categorizing is off on this tile; onCategorize only
                                            // closes the progress dialog.
                                            override fun isCategorizeEnabled(): Boolean {
                                                return false
                                            }
                                        }, currentHeaderString = null)
        view.findViewById<RecyclerView>(R.id.layout_tile_content).adapter = mAdapter

        // Both deep links open the walkthrough; the Expenses route adds a flag bundle.
        observeDeepLink(DeepLinkRouter.PageLinkDestination.TransactionsDDA) {
            navigateToWalkThrough()
        }
        observeDeepLink(DeepLinkRouter.PageLinkDestination.Expenses) {
            val expensesTipExtra =  bundleOf("intent_direct_spending_page_key" to true )
            navigateToWalkThrough(expensesTipExtra)
        }
        // Runs on every view creation, so returning to the tile requests history again.
        loadTransactions()
    }

    /**
     * A position the adapter has no transaction for is ignored. Navigation happens before the
     * report is sent, and a null category is reported as an empty string.
     */
    override fun onItemClick(position: Int) {
        mAdapter.getTransaction(position)?.let { item ->
            val bundle = TransferDetailsFragment.createArgumentsFromTransaction(
                item, "operation_from_transaction_recent"
            )
            CEWalkThroughFragment.navigateToWalkThrough(findNavController(), R.id.action_transfer_list_start_transfer_details, bundle)
            val transferType = item.category ?: ""
            viewModel.dashboardReporting.putProperty(Report.Property.HomeTxnDetail(), transferType)
            viewModel.dashboardReporting.sendReport()
        }
    }

    fun loadTransactions() {
        // Uses the binding, so it must be called only after onCreateView has run.
        fragmentTileBaseBinding.dividerView.visibility = View.VISIBLE
        viewModel.getTransactionsHistory(isSimplification = true)
    }

    /**
     * With no bundle, navigates to defaultDestinationId without arguments.
     */
    fun navigateToWalkThrough(bundle: Bundle? = null) {
        val controller = NavHostFragment.findNavController(this@TransactionsTileFragment)
        CEWalkThroughFragment.navigateToWalkThrough(controller, defaultDestinationId, bundle)
    }

    companion object {
        /**
         * Fallback row index for the receiver when no transaction id matches.
         */
        const val DEFAULT_VALUE = 0
    }
}
