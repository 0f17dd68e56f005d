/*
 * Fills the balance pager when a balance load reports success. It copies the balance items into
 * the shared valueList holder, builds the pager adapter sized to them and links the indicator
 * tabs. It then swaps in a new page change callback, jumps to the index passed in the arguments
 * and installs a snap helper. Finally the formatted total is published from the third balance
 * item.
 */
package balance.pager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.aldania.core.features.balance.BalancePagerFragment
import com.aldania.core.features.balance.BalancePagerPageChangeListener
import com.aldania.core.features.balance.BalanceViewPagerAdapter
import app.core.AmountFormatter
import network.gateway.ResultStatus
import kotlin.jvm.internal.Ref

class BalancePagerLoader(
    private val balancePagerFragment: BalancePagerFragment,
    val valueList: Ref.ObjectRef<List<Any>>
) : Observer<ResultStatus?> {

    /**
     * Kept so that the callback from an earlier success can be unregistered before a new one is
     * added.
     */
    private var pageChangeCallback: BalancePagerPageChangeListener? = null

    override fun onChanged(result: ResultStatus?) {
        with(balancePagerFragment) {
            // This is an identity check, so null and every status other than Success are ignored.
            if (result !== ResultStatus.Success) {
                return
            }
            val availableBalance = balanceViewModel.availableBalance
            if (availableBalance != null) {
                val balanceList = balanceViewModel.balanceItems.toList()
                // Writing into the shared reference lets any holder of the same ObjectRef see the
                // latest list.
                valueList.element = balanceList
                val size = balanceList.size

                arguments?.let { bundle ->
                    val testId = bundle.getString("INTENT_TESTID_TAG")
                    // An absent tag leaves the fragment's existing viewTestId unchanged.
                    if (testId != null) {
                        viewTestId = testId
                    }
                }

                // Initialize the adapter with the data
                fragmentBalancePagerBinding.balanceViewPager.adapter =
                    BalanceViewPagerAdapter(
                        pagerViewModel,
                        size,
                        viewTestId,
                        null
                    )
                fragmentBalancePagerBinding.balanceSubtitle.text =
                    balanceViewModel.balanceItems[0].label
                // Attach the TabLayout and ViewPager2 using TabLayoutMediator
                TabLayoutMediator(
                    fragmentBalancePagerBinding.balanceIndicator,
                    fragmentBalancePagerBinding.balanceViewPager,
                    BalanceTabNoOpConfigurator.INSTANCE
                ).attach()

                // Register the OnPageChangeCallback
                this@BalancePagerLoader.pageChangeCallback?.let {
                    // Without this, repeated successes would stack callbacks and each page change
                    // would be handled several times.
                    fragmentBalancePagerBinding.balanceViewPager.unregisterOnPageChangeCallback(it)
                }
                val callback = BalancePagerPageChangeListener(this)
                this@BalancePagerLoader.pageChangeCallback = callback
                fragmentBalancePagerBinding.balanceViewPager.registerOnPageChangeCallback(
                    callback
                )

                arguments?.let { bundle ->
                    val firstBalanceIndex = bundle.getInt("INTENT_SELECTED_INDEX")
                    fragmentBalancePagerBinding.balanceViewPager.setCurrentItem(
                        firstBalanceIndex,
                        false
                    )
                }

                val snapHelper = PagerSnapHelper()
                val recyclerView =
                    fragmentBalancePagerBinding.balanceViewPager.getChildAt(
                        0
                    ) as RecyclerView
                // attachToRecyclerView throws if a fling listener is already set, so the existing
                // one is cleared first. This relies on the pager's first child being its
                // RecyclerView.
                recyclerView.onFlingListener = null // Disable the onFlingListener
                snapHelper.attachToRecyclerView(recyclerView)
            }

            // Set the formatted total balance
            val totalBalance =
                balanceViewModel.balanceItems[2].amount
            // This runs even when availableBalance is null, and it reads index 2, so balanceItems
            // needs at least three entries.
            if (totalBalance != null) {
                balanceViewModel.totalBalance.value =
                    AmountFormatter.formatPlainAmount(totalBalance)
            }
        }
    }
}
