/*
 * Edits the on-purchase trigger of an auto-pay rule kept in a view model shared through the
 * fragment passed to the constructor. Category picks from the grid adapter and dates from the date
 * field each fetch the current OnPurchase trigger, change one field on it and assign it back to
 * triggerOn. Once a date is set, a duration step fragment is placed in the
 * on_purchase_child_fragment container. The binding is only set in onCreateView, so
 * onActivityCreated and every listener depend on that call having run first.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.autopay.listeners.PurchaseCategoryObserver
import app.autopay.listeners.PurchaseHelpClickListener
import app.theme.listeners.DatePickerController
import app.theme.toDate
import app.theme.toDateValue
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.core.databinding.FragmentAutoPayAddOnPurchaseBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.autopay.AutoPayRule.TriggerOn.OnPurchase

/**
 * viewModelScope owns the shared view model and is also handed to each child fragment this class
 * creates.
 */
class AutoPayAddOnPurchaseFragment(
    val viewModelScope: Fragment
) : BaseDetailFragment(), PurchaseAdapter.PurchaseAdapterListener {
    lateinit var fragmentAutoPayAddOnPurchaseBinding: FragmentAutoPayAddOnPurchaseBinding

    /**
     * Resolved when the fragment is constructed, not lazily, so the owner fragment must already be
     * attached or the provider throws.
     */
    val viewModel: AutoPayAddViewModel = ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)

    /**
     * Handed to the adapter in onActivityCreated; this class never adds to it itself.
     */
    @JvmField val categories: ArrayList<Category> = ArrayList<Category>()

    /**
     * Set false after the first category selection, so postDelayedAction runs once per fragment
     * instance.
     */
    var isFirstLoad = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAutoPayAddOnPurchaseBinding = FragmentAutoPayAddOnPurchaseBinding.inflate(inflater, container, false)
        fragmentAutoPayAddOnPurchaseBinding.lifecycleOwner = this.viewLifecycleOwner

        fragmentAutoPayAddOnPurchaseBinding.theme = getCurrentTheme()
        return fragmentAutoPayAddOnPurchaseBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the stored trigger only when it is an OnPurchase; any other trigger type is replaced
     * by a fresh OnPurchase. Callers change the result and assign it back to triggerOn.
     */
    fun getPurchaseTrigger(): OnPurchase {
        val purchaseTriggerOn = viewModel.triggerOn.value
        return when {
            purchaseTriggerOn is OnPurchase -> purchaseTriggerOn
            else -> OnPurchase()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observation is bound to the view lifecycle, so it stops when the view is destroyed.
        AutoPayCategoryViewModel().categoriesData.observe(
            this.viewLifecycleOwner,
            PurchaseCategoryObserver(this))

        viewModel ?: return
        val purchaseTrigger = getPurchaseTrigger()
        // Restored categories show the date field at once, as onCategoriesSelected does.
        if (purchaseTrigger.categories != null) {
            fragmentAutoPayAddOnPurchaseBinding.dateField.visibility = View.VISIBLE
        }
        val purchaseDate = purchaseTrigger.date
        // A saved date is shown in the field and the duration step is shown again.
        if (purchaseDate != null) {
            fragmentAutoPayAddOnPurchaseBinding.dateField.setDate(purchaseDate.toDateValue())
            replaceFragment(R.id.on_purchase_child_fragment, AutoPayAddHowLongFragment(viewModelScope))
        }
        // Assigning back stores the fresh OnPurchase when the previous trigger was of another
        // type.
        viewModel.triggerOn.value = purchaseTrigger

        purchaseCategoryAdapter = PurchaseAdapter(requireActivity(), this)
        val manager = GridLayoutManager(this.activity, 2)
        // With two spans, item 0 fills row one, items 1 and 2 share row two, and so on.
        manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The first item takes the full row
                return if (position == 0) 2 else 1
            }
        }
        // The grid then sends no nested scroll events to a scrolling parent.
        fragmentAutoPayAddOnPurchaseBinding.recyclerView.isNestedScrollingEnabled = false
        fragmentAutoPayAddOnPurchaseBinding.recyclerView.layoutManager =manager
        fragmentAutoPayAddOnPurchaseBinding.recyclerView.adapter = purchaseCategoryAdapter
        purchaseCategoryAdapter.updateData(categories)

        fragmentAutoPayAddOnPurchaseBinding.dateField.onSelectDate = object : GEditDateField.OnSelectDateListener {
            override fun onDateSelected(date: DatePickerController.CalendarDate) {
                val purchaseTrigger = getPurchaseTrigger()
                purchaseTrigger.date = date.toDate()
                viewModel.triggerOn.value = purchaseTrigger
                // Each date pick puts a new duration fragment in the container.
                replaceFragment(R.id.on_purchase_child_fragment, AutoPayAddHowLongFragment(viewModelScope))
            }
        }
        fragmentAutoPayAddOnPurchaseBinding.iconView.setOnClickListener(PurchaseHelpClickListener(this))
    }

    lateinit var purchaseCategoryAdapter: PurchaseAdapter

    override fun onCategoriesSelected(categoryList: List<Category>) {
        val purchaseTrigger = getPurchaseTrigger()
        // Keeps only selected categories, so clearing every selection stores an empty list, not
        // null, and the date field is still shown.
        purchaseTrigger.categories = categoryList.filter {
                category -> category.selected
        }
        viewModel.triggerOn.value = purchaseTrigger
        fragmentAutoPayAddOnPurchaseBinding.dateField.visibility = View.VISIBLE
        if (isFirstLoad) {
            viewModel.postDelayedAction(130)
            isFirstLoad = false
        }
    }
}
