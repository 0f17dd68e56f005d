/*
 * Supplies a three-page pager for SENT, RECEIVED and REQUESTED transfers. Each page is a
 * P2PTransactionListFragment built with the constant's name and the shared view model. The init
 * block builds all three pages up front, in page order. getItem serves those prebuilt pages by
 * position.
 */
package com.aldania.core.features.transactions.expanded

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// behavior 1: only the current fragment is resumed
class P2PTransactionHistoryAdapter(
    fragmentManager: FragmentManager,
    p2PTransactionViewModel: P2PTransactionViewModel
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    /**
     * This must stay 3 to match the titles in getPageTitle and the three fragments built in init.
     */
    val pageCount = 3
    /**
     * Assigned in init before any fragment is built, because createFragment passes it to each
     * page.
     */
    var viewModel: P2PTransactionViewModel
    var fragments: MutableList<P2PTransactionListFragment>
    /**
     * Titles and fragment arguments use the constant's name, for example "RECEIVED".
     */
    enum class TransactionType(private val id: String) {
        SENT("SENT"), RECEIVED("RECEIVED"), REQUESTED("REQUESTED");
    }
    override fun getCount(): Int {
        return pageCount
    }
    /**
     * A position outside 0 to 2 gets a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> TransactionType.SENT.name
            1 -> TransactionType.RECEIVED.name
            2 -> TransactionType.REQUESTED.name
            else -> null
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): P2PTransactionListFragment {
        // The cast holds because getItem only returns P2PTransactionListFragment pages.
        return super.instantiateItem(container, position) as P2PTransactionListFragment
    }

    override fun getItem(position: Int): Fragment {
        // Once init has filled the list, the prebuilt page at that index is returned; otherwise a
        // new one is built.
        return if (fragments.size == 3) fragments[position] else createFragment(position)
    }

    fun createFragment(position: Int): P2PTransactionListFragment {
        // Starts as SENT, so position 0 and any position other than 1 or 2 get the SENT page;
        // position 5, for example, gives SENT.
        var fragment: P2PTransactionListFragment = P2PTransactionListFragment.newInstance(TransactionType.SENT.name, viewModel)

        when (position) {
            1 -> fragment = P2PTransactionListFragment.newInstance(TransactionType.RECEIVED.name, viewModel)
            2 -> fragment = P2PTransactionListFragment.newInstance(TransactionType.REQUESTED.name, viewModel)
        }
        return fragment
    }

    // -2: item position is unknown, so pages are always recreated
    override fun getItemPosition(item: Any): Int {
        return -2
    }

    init {
        // This must precede the createFragment calls, which read viewModel.
        viewModel = p2PTransactionViewModel
        fragments = ArrayList()
        // Adding pages in this order keeps each list index equal to its page position.
        fragments.add(createFragment(0))
        fragments.add(createFragment(1))
        fragments.add(createFragment(2))
    }
}
