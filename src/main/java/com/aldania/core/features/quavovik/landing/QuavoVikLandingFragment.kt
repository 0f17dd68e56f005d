/*
 * Shows the card shop landing list and routes taps on it to the next screen. onViewCreated builds
 * the view model with a ShopConnection and wires its items, loading and error LiveData to
 * observers that receive this fragment. It also hooks the adapter, a one-column grid and the
 * spacing decorator onto the list view. onResume asks the view model to fetch items and logs a
 * page view, so both repeat every time the screen returns to the front. The adapter starts empty,
 * taps arrive through its onItemClickListener, and the help menu opens the support FAQ.
 */
package com.aldania.core.features.quavovik.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentQuavoVikLandingBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse
import quavovik.landing.listeners.LandingErrorObserver
import quavovik.landing.listeners.LandingItemsObserver
import quavovik.landing.listeners.LandingProgressObserver

class QuavoVikLandingFragment : BaseDetailFragment() {

    /**
     * Reporting string for the last tapped card's type, sent in the navigation bundle; it stays
     * unknown until a tap.
     */
    private var cardType = QuavoVikLandingReportingEvent.CardType.UNKNOWN.stringValue
    /**
     * Set in onViewCreated, which runs before onResume, so fetchItems there finds it initialized.
     */
    lateinit var viewModel: QuavoVikLandingViewModel
    lateinit var binding: FragmentQuavoVikLandingBinding
    lateinit var adapter: QuavoVikLandingAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuavoVikLandingBinding.inflate(inflater, container, false)
        // Giving the binding the view's lifecycle owner lets data-bound layout expressions observe
        // LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when(item.itemId)
        {
            R.id.action_help -> {
                val navController = findNavController()
                val bundle = Bundle().apply {
                    // Passes the shop's support value under the FAQ type key, both taken from the
                    // reporting event's Constants.
                    putString(QuavoVikLandingReportingEvent.Constants.extraSupportBundleKey, QuavoVikLandingReportingEvent.Constants.extraSupportQuavoVikValue)
                }
                navController.navigate(R.id.action_go_bank_shop_landing_support_faq, bundle, null)
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        viewModel = QuavoVikLandingViewModel(ShopConnection(), requireContext())
        viewModel.items.observe(viewLifecycleOwner, LandingItemsObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, LandingProgressObserver(this))
        viewModel.errorType.observe(viewLifecycleOwner, LandingErrorObserver(this))

        //Listener for item click
        adapter = QuavoVikLandingAdapter(ArrayList())
        adapter.onItemClickListener = onItemClick@{
                // Custom replacement cards report as custom, standard ones as basic, and any other
                // type as unknown.
                cardType = when (it.cardType) {
                    ShopResponse.Info.CardOption.Type.CustomCardReplacement -> {
                        QuavoVikLandingReportingEvent.CardType.CUSTOM.stringValue
                    }
                    ShopResponse.Info.CardOption.Type.StandardCardReplacement -> {
                        QuavoVikLandingReportingEvent.CardType.BASIC.stringValue
                    }
                    else -> QuavoVikLandingReportingEvent.CardType.UNKNOWN.stringValue
                }

                val navController = findNavController()
                // Navigates only while still on the landing destination; a second quick tap after
                // navigation began would otherwise run an action id the new destination does not
                // own, which the Navigation library rejects with an exception.
                if(navController.currentDestination?.id != R.id.go_bank_shop_landing_fragment) return@onItemClick
                val bundle = Bundle()
                // When physicalCardState.first is true, the tap opens the status screen with the
                // item at index physicalCardState.second of the view model's list, not the tapped
                // item. Otherwise the tapped item opens the detail screen. Either way cardType
                // travels under bundleKey.
                if(viewModel.physicalCardState.first) {
                    val item = viewModel.itemList[viewModel.physicalCardState.second]
                    bundle.putParcelable("intent_extra_go_bank_fragment_shop_item", item)
                    bundle.putString(QuavoVikLandingReportingEvent.Constants.bundleKey, cardType)
                    navController.navigate(R.id.action_go_bank_to_go_bank_shop_status, bundle, null)
                } else {
                    bundle.putParcelable("intent_extra_go_bank_fragment_shop_item", it)
                    bundle.putString(QuavoVikLandingReportingEvent.Constants.bundleKey, cardType)
                    navController.navigate(R.id.action_go_bank_to_go_bank_shop_detail, bundle, null)
                }
        }

        view.findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        view.findViewById<RecyclerView>(R.id.list_view)
            .layoutManager = GridLayoutManager(requireContext(), 1)
        view.findViewById<RecyclerView>(R.id.list_view).addItemDecoration(QuavoVikLandingDecorator())

        // Without this call onCreateOptionsMenu is never invoked, so the help entry would not
        // appear.
        setHasOptionsMenu(true)
    }
    override fun onResume()
    {
        super.onResume()
        viewModel.fetchItems()
        ReportingManager.reportPage(Page(Report.Name.PageView.GO_BANK_SHOP))
    }
}
