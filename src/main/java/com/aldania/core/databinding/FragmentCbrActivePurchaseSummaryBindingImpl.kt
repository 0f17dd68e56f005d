/*
 * Binds a cash back purchase summary screen's views to a view model, a theme and a fragment, and
 * writes user edits back into the view model. Setters and onFieldChange record what changed as
 * bits in dirtyFlags, under a lock, and then request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and updates only the views whose masks match. Checkbox states and
 * several text views are two-way: inverse listeners copy the view's current value into the
 * matching view model LiveData. Clicks go by numeric source id through _internalCallbackOnClick to
 * the fragment, and the included pie chart binding gets the same theme, lifecycle owner and
 * invalidation.
 */
package com.aldania.core.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView
import com.aldania.core.extension.applyThemeBackground
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeLayoutParams
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.core.extension.setTextColorFromString
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment
import com.aldania.core.features.cashbackrewards.adapter.CBRActivePurchaseSummaryTransactionsAdapter
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel
import com.aldania.core.generated.callback.OnClickListener
import app.callbacks.ResultCallback
import com.aldania.themelib.Theme
import com.aldania.themelib.model.ThemeGlobal
import com.aldania.themelib.model.base.Colors
import com.aldania.themelib.model.base.Dimens
import com.aldania.themelib.model.base.Fonts
import com.aldania.themelib.model.base.GlobalFont

/**
 * The superclass constructor takes views picked out of the mapped bindings array by slot index,
 * plus 20 as the number of observed local fields, which matches ids 0 to 19 in onFieldChange. Slot
 * 30 holds the included pie chart binding and slot 0 the root scroll view. Every cast is nullable,
 * so a slot that mapBindings left null is passed on as null.
 */
class FragmentCbrActivePurchaseSummaryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentCbrActivePurchaseSummaryBinding(
    bindingComponent, root, 20,
    bindings[18] as CheckBox?, bindings[15] as CheckBox?, bindings[12] as CheckBox?, bindings[21] as CheckBox?,
    bindings[31] as ImageView?, bindings[4] as TextView?, bindings[3] as TextView?, bindings[32] as RadioGroup?,
    bindings[30] as LayoutCbrPieChartViewBinding?, bindings[0] as NestedScrollView?, bindings[9] as RadioButton?,
    bindings[6] as RadioButton?, bindings[7] as RadioButton?, bindings[8] as RadioButton?,
    bindings[28] as RecyclerView?, bindings[16] as TextView?,
    bindings[17] as TextView?, bindings[13] as TextView?, bindings[14] as TextView?, bindings[22] as TextView?,
    bindings[23] as TextView?, bindings[19] as TextView?, bindings[20] as TextView?, bindings[11] as TextView?,
    bindings[10] as TextView?,
), OnClickListener.Listener {

    /**
     * mapBindings walks the root's view hierarchy and fills a 33-slot array, using the layout's
     * tags, the include table in sIncludes and the id table in sViewsWithIds. The slot numbers it
     * assigns are the indices read by the primary constructor and by init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds),
    )

    /**
     * Two-way checked binding: when categoryCheckBox2's checked state changes, the new value is
     * written into viewModel.category2Enabled, and nothing is written while the view model or that
     * LiveData is null. The write comes back through onFieldChange as local field 3. The later
     * setChecked call then sees that the box already matches, so the round trip stops after one
     * pass.
     */
    val checkedStateListenerA: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = categoryCheckBox2.isChecked
            val category2Enabled = viewModel?.category2Enabled
            if (category2Enabled != null) category2Enabled.value = _value
        }
    }
    /**
     * Same pattern for categoryCheckBox4 and category4Enabled. The letter suffixes of these
     * listeners do not follow the category numbers: C serves box 1 and D serves box 3, so match
     * each listener by the view it reads.
     */
    val checkedStateListenerB: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = categoryCheckBox4.isChecked
            val category4Enabled = viewModel?.category4Enabled
            if (category4Enabled != null) category4Enabled.value = _value
        }
    }
    val checkedStateListenerC: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = categoryCheckBox1.isChecked
            val category1Enabled = viewModel?.category1Enabled
            if (category1Enabled != null) category1Enabled.value = _value
        }
    }
    val checkedStateListenerD: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = categoryCheckBox3.isChecked
            val category3Enabled = viewModel?.category3Enabled
            if (category3Enabled != null) category3Enabled.value = _value
        }
    }
    /**
     * Two-way text binding: periodButton4's current text, read as a String, is written into
     * viewModel.category4Value, and textListenerK and textListenerL do the same for periodButton2
     * and periodButton3. periodButton1 gets no text watcher, because its text is a resource string
     * formatted from category1Value and is bound one way only.
     */
    val textListenerI: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(periodButton4)
            val category4Value = viewModel?.category4Value
            if (category4Value != null) category4Value.value = _value
        }
    }
    val textListenerK: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(periodButton2)
            val category2Value = viewModel?.category2Value
            if (category2Value != null) category2Value.value = _value
        }
    }
    val textListenerL: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(periodButton3)
            val category3Value = viewModel?.category3Value
            if (category3Value != null) category3Value.value = _value
        }
    }
    /**
     * getTextString reads the category4Amount view property, because the local val of the same
     * name is declared on the next line and shadows the view only from there on. The other three
     * amount listeners rely on the same ordering.
     */
    val textListenerO: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(category4Amount)
            val category4Amount = viewModel?.category4Amount
            if (category4Amount != null) category4Amount.value = _value
        }
    }
    val textListenerQ: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(category1Amount)
            val category1Amount = viewModel?.category1Amount
            if (category1Amount != null) category1Amount.value = _value
        }
    }
    val textListenerS: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(category3Amount)
            val category3Amount = viewModel?.category3Amount
            if (category3Amount != null) category3Amount.value = _value
        }
    }
    val textListenerU: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val _value = TextViewBindingAdapter.getTextString(category2Amount)
            val category2Amount = viewModel?.category2Amount
            if (category2Amount != null) category2Amount.value = _value
        }
    }

    /**
     * Pending-change bitmask. Bits 0x1 to 0x80000 are local fields 0 to 19, 0x100000 is the
     * fragment, 0x400000 the theme, 0x800000 the view model, and 0x1000000 means rebind
     * everything. executeBindings sets higher bits only on its local copy, to remember which
     * branch of a boolean it took. The field starts at -1, and invalidateAll in init replaces that
     * value.
     */
    var dirtyFlags: Long = -1L
    /**
     * These views carry binding expressions but are not exposed by the superclass, so init takes
     * them from the bindings array by slot.
     */
    val summaryContainer: LinearLayout
    val emptyStateLayout: ConstraintLayout
    val emptyStateTitle: TextView
    val emptyStateDivider: View
    val listContainer: ConstraintLayout
    val totalLabel: TextView
    val totalDivider: View
    val filterContainer: LinearLayout

    /**
     * Each click listener holds a fixed source id that _internalCallbackOnClick switches on. They
     * are built once in init and attached during the first full bind.
     */
    val filterOptionListener2: View.OnClickListener
    val filterOptionListener3: View.OnClickListener
    val detailsListener8: View.OnClickListener
    val filterOptionListener1: View.OnClickListener
    val transactionsListener9: View.OnClickListener
    val detailsListener6: View.OnClickListener
    val detailsListener7: View.OnClickListener
    val filterOptionListener4: View.OnClickListener
    val detailsListener5: View.OnClickListener

    /**
     * Clearing each tag removes the binding marker that mapBindings used to find the view, so the
     * view's tag is free again after mapping.
     */
    init {
        categoryCheckBox2.setTag(null)
        categoryCheckBox4.setTag(null)
        categoryCheckBox1.setTag(null)
        categoryCheckBox3.setTag(null)
        errorImage.setTag(null)
        filterTitle.setTag(null)
        // Registers the included pie chart binding as a child of this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(pieChartLayout)
        filterTimeGroup.setTag(null)
        this.summaryContainer = bindings[1] as LinearLayout
        summaryContainer.setTag(null)
        this.emptyStateLayout = bindings[2] as ConstraintLayout
        emptyStateLayout.setTag(null)
        this.emptyStateTitle = bindings[24] as TextView
        emptyStateTitle.setTag(null)
        this.emptyStateDivider = bindings[25] as View
        emptyStateDivider.setTag(null)
        this.listContainer = bindings[26] as ConstraintLayout
        listContainer.setTag(null)
        this.totalLabel = bindings[27] as TextView
        totalLabel.setTag(null)
        this.totalDivider = bindings[29] as View
        totalDivider.setTag(null)
        this.filterContainer = bindings[5] as LinearLayout
        filterContainer.setTag(null)
        periodButton4.setTag(null)
        periodButton1.setTag(null)
        periodButton2.setTag(null)
        periodButton3.setTag(null)
        transactionList.setTag(null)
        category4Description.setTag(null)
        category4Amount.setTag(null)
        category1Description.setTag(null)
        category1Amount.setTag(null)
        category3Description.setTag(null)
        category3Amount.setTag(null)
        category2Description.setTag(null)
        category2Amount.setTag(null)
        noCategoryLabel.setTag(null)
        noCategoryAmount.setTag(null)
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root)

        // Source ids 1 to 4 belong to the period buttons, 5 to 8 to the category checkboxes and 9
        // to emptyStateTitle, as wired in executeBindings. invalidateAll runs last so that every
        // listener already exists when the first full bind attaches them.
        this.filterOptionListener2 = OnClickListener(this, 2)
        this.filterOptionListener3 = OnClickListener(this, 3)
        this.detailsListener8 = OnClickListener(this, 8)
        this.filterOptionListener1 = OnClickListener(this, 1)
        this.transactionsListener9 = OnClickListener(this, 9)
        this.detailsListener6 = OnClickListener(this, 6)
        this.detailsListener7 = OnClickListener(this, 7)
        this.filterOptionListener4 = OnClickListener(this, 4)
        this.detailsListener5 = OnClickListener(this, 5)
        invalidateAll()
    }

    // view listeners

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // The fragment is read when the click happens, so a fragment set after the listeners were
        // attached is still reached, and a click while it is null does nothing. Ids 5 to 8 all
        // call the same onCheckBoxClick without naming the box. CompoundButton toggles its checked
        // state before running the click listener, so the inverse checked listener has already
        // written the new value into the view model by then.
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.selectPeriod(1)
            }
            2 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.selectPeriod(2)
            }
            3 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.selectPeriod(3)
            }
            4 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.selectPeriod(4)
            }
            5 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.onCheckBoxClick()
            }
            6 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.onCheckBoxClick()
            }
            7 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.onCheckBoxClick()
            }
            8 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.onCheckBoxClick()
            }
            // Source 9 is attached to emptyStateTitle, so tapping that title opens the sort
            // dialog.
            9 -> {
                val fragment = this.fragment
                if (fragment != null) fragment.showSortDialog()
            }
            else -> {
            }
        }
    }

    // variable definitions

    override fun setFragment(fragment: CBRActivePurchaseSummaryFragment?) {
        this.fragment = fragment
        // No mask in executeBindings tests 0x100000, so setting the fragment alone changes no
        // view. The fragment matters only to click handling.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x100000L }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    override fun setTheme(theme: Theme?) {
        this.theme = theme
        // The theme bit is part of mask 0x1400000 for fonts, colors and margins. It is also part
        // of the four row masks of the form 0x1c..., because a row's text color depends on both
        // the theme and the checked state.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x400000L }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    // binding
    public override fun executeBindings() {
        // Taking the snapshot and clearing under the lock means a change that arrives while this
        // method runs sets fresh bits and is bound on the next pass rather than lost.
        var count = 0L
        synchronized(this) {
            count = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Theme and view model are read once into locals, so the whole pass uses one consistent
        // pair even if a setter runs meanwhile.
        val theme: Theme? = this.theme
        val viewModel: CBRActivePurchaseSummaryViewModel? = this.viewModel
        var white: String? = null
        var primary: String? = null
        var regularText: GlobalFont? = null
        var headerMargin = 0.0
        var grey11Transparency80: String? = null
        var secondary: String? = null
        var grey1: String? = null
        var globalStyle: ThemeGlobal? = null
        var color: Colors? = null
        var black: String? = null
        var smallTitleEmphasis: GlobalFont? = null
        var mediumText: GlobalFont? = null
        var smallText: GlobalFont? = null
        // Theme values are extracted only on a full rebind or a theme change. Every step tolerates
        // null, so a null theme leaves these colors and fonts null, and they are passed on as
        // null.
        if ((count and 0x1400000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.globalStyle
            }
            var font: Fonts? = null
            var dimen: Dimens? = null
            if (globalStyle != null) {
                color = globalStyle.color
                font = globalStyle.font
                dimen = globalStyle.dimen
            }
            if (color != null) {
                white = color.white
                primary = color.primary
                grey11Transparency80 = color.grey11Transparency80
                black = color.black
                secondary = color.secondary
                grey1 = color.grey1
            }
            if (font != null) {
                smallText = font.smallText
                mediumText = font.mediumText
                smallTitleEmphasis = font.smallTitleEmphasis
                regularText = font.regularText
            }
            var doubleExtraLargeMargin: Double? = null
            var tinyMargin: Double? = null
            if (dimen != null) {
                doubleExtraLargeMargin = dimen.doubleExtraLargeMargin
                tinyMargin = dimen.tinyMargin
            }
            // safeUnbox turns a null Double into 0.0. For example, doubleExtraLargeMargin 32.0 and
            // tinyMargin 4.0 give 28.0. Without a dimen object both become 0.0, and headerMargin
            // is 0.0.
            headerMargin = ViewDataBinding.safeUnbox(doubleExtraLargeMargin) - ViewDataBinding.safeUnbox(tinyMargin)
        }

        var category2AmountText: String? = null
        var category3Checked = false
        var category3AmountText: String? = null
        var category3DescriptionText: String? = null
        var category2DescriptionText: String? = null
        var category4Checked = false
        var category4DescriptionText: String? = null
        var category4ValueText: String? = null
        var category1Checked = false
        var category2ValueText: String? = null
        var category3ValueText: String? = null
        var emptyStateVisibility = 0
        var category2Checked = false
        var category4AmountText: String? = null
        var filterTotalText: String? = null
        var category1AmountText: String? = null
        var category1DescriptionText: String? = null
        var totalLabelVisibility = 0
        var contentVisibility = 0
        var transactionListVisibility = 0
        var transactions: ArrayList<Any?>? = null
        // Mask 0x1cffeff covers every LiveData bit except field 8, plus the theme, the view model
        // and the full rebind bit, and leaves out the fragment. Each inner block registers its
        // LiveData again under a fixed local field id and reads its current value. When the view
        // model is null, null is registered, which drops the old observer and leaves the value
        // null.
        if ((count and 0x1cffeffL) != 0L) {
            if ((count and 0x1800001L) != 0L) {
                val category2AmountData: LiveData<*>? = viewModel?.category2Amount
                updateLiveDataRegistration(0, category2AmountData)
                category2AmountText = category2AmountData?.value as String?
            }
            val emptyStateFlags = count and 0x1800002L
            // The list and its divider default to GONE (8). The field-7 block below makes them
            // visible only when showContent is false.
            transactionListVisibility = 8
            if (emptyStateFlags != 0L) {
                val emptyStateData: LiveData<*>? = viewModel?.showContent
                updateLiveDataRegistration(1, emptyStateData)
                val isEmptyState = ViewDataBinding.safeUnbox(emptyStateData?.value as Boolean?)
                if (emptyStateFlags != 0L) {
                    count = if (isEmptyState) {
                        count or 0x4000000L or 0x400000000L
                    } else {
                        count or 0x2000000L or 0x200000000L
                    }
                }
                // Example: showContent true gives emptyStateVisibility 0 (VISIBLE) and
                // contentVisibility 8 (GONE). emptyStateLayout then shows, while emptyStateTitle,
                // listContainer and filterContainer are hidden; false swaps the two. A null value
                // unboxes to false.
                emptyStateVisibility = if (isEmptyState) 0 else 8
                contentVisibility = if (isEmptyState) 8 else 0
            }
            if ((count and 0x1800004L) != 0L) {
                val category1AmountData: LiveData<*>? = viewModel?.category1Amount
                updateLiveDataRegistration(2, category1AmountData)
                category1AmountText = category1AmountData?.value as String?
            }
            // The checked-state mask includes the theme bit because this row's text color, chosen
            // further down, depends on the theme as well as on the box. The branch bit set here,
            // 0x10000000 when checked and 0x8000000 when not, tells the color block which theme
            // color to fetch.
            val category2CheckedFlags = count and 0x1c00008L
            if (category2CheckedFlags != 0L) {
                val category2EnabledData: LiveData<*>? = viewModel?.category2Enabled
                updateLiveDataRegistration(3, category2EnabledData)
                category2Checked = ViewDataBinding.safeUnbox(category2EnabledData?.value as Boolean?)
                if (category2CheckedFlags != 0L) {
                    count = count or (if (category2Checked) 0x10000000L else 0x8000000L)
                }
            }
            if ((count and 0x1800010L) != 0L) {
                val category3DescriptionData: LiveData<*>? = viewModel?.category3Description
                updateLiveDataRegistration(4, category3DescriptionData)
                category3DescriptionText = category3DescriptionData?.value as String?
            }
            if ((count and 0x1800020L) != 0L) {
                val category3AmountData: LiveData<*>? = viewModel?.category3Amount
                updateLiveDataRegistration(5, category3AmountData)
                category3AmountText = category3AmountData?.value as String?
            }
            if ((count and 0x1800040L) != 0L) {
                val category1DescriptionData: LiveData<*>? = viewModel?.category1Description
                updateLiveDataRegistration(6, category1DescriptionData)
                category1DescriptionText = category1DescriptionData?.value as String?
            }
            // This block reads the same viewModel.showContent LiveData as the field-1 block but
            // registers it again as field 7. A change to showContent therefore sets both 0x2 and
            // 0x80, and each group of views is updated by its own block.
            val listEmptyFlags = count and 0x1800080L
            if (listEmptyFlags != 0L) {
                val listEmptyData: LiveData<*>? = viewModel?.showContent
                updateLiveDataRegistration(7, listEmptyData)
                val isListEmpty = ViewDataBinding.safeUnbox(listEmptyData?.value as Boolean?)
                if (listEmptyFlags != 0L) {
                    count = if (isListEmpty) {
                        count or 0x40000000L or 0x4000000000L
                    } else {
                        count or 0x20000000L or 0x2000000000L
                    }
                }
                // Example: showContent true makes totalLabel VISIBLE (0) and leaves totalDivider
                // and transactionList GONE (8). false hides totalLabel and shows the list and its
                // divider.
                totalLabelVisibility = if (isListEmpty) 0 else 8
                if (!isListEmpty) {
                    transactionListVisibility = 0
                }
            } else {
                totalLabelVisibility = 0
                transactionListVisibility = 0
            }
            if ((count and 0x1800200L) != 0L) {
                val category2DescriptionData: LiveData<*>? = viewModel?.category2Description
                updateLiveDataRegistration(9, category2DescriptionData)
                category2DescriptionText = category2DescriptionData?.value as String?
            }
            val category4CheckedFlags = count and 0x1c00400L
            if (category4CheckedFlags != 0L) {
                val category4EnabledData: LiveData<*>? = viewModel?.category4Enabled
                updateLiveDataRegistration(10, category4EnabledData)
                category4Checked = ViewDataBinding.safeUnbox(category4EnabledData?.value as Boolean?)
                if (category4CheckedFlags != 0L) {
                    count = count or (if (category4Checked) 0x1000000000L else 0x800000000L)
                }
            }
            if ((count and 0x1800800L) != 0L) {
                val category4ValueData: LiveData<*>? = viewModel?.category4Value
                updateLiveDataRegistration(11, category4ValueData)
                category4ValueText = category4ValueData?.value as String?
            }
            if ((count and 0x1801000L) != 0L) {
                val category4AmountData: LiveData<*>? = viewModel?.category4Amount
                updateLiveDataRegistration(12, category4AmountData)
                category4AmountText = category4AmountData?.value as String?
            }
            if ((count and 0x1802000L) != 0L) {
                val category4DescriptionData: LiveData<*>? = viewModel?.category4Description
                updateLiveDataRegistration(13, category4DescriptionData)
                category4DescriptionText = category4DescriptionData?.value as String?
            }
            // periodButton1 shows category1Value formatted into the cash_back_summary_filter_total
            // string resource, using the resources of the periodButton1 view.
            if ((count and 0x1804000L) != 0L) {
                val filterTotalData: LiveData<*>? = viewModel?.category1Value
                updateLiveDataRegistration(14, filterTotalData)
                val filterTotal = filterTotalData?.value as String?
                val resources: Resources = periodButton1.resources
                filterTotalText = resources.getString(R.string.cash_back_summary_filter_total, filterTotal)
            }
            val category1CheckedFlags = count and 0x1c08000L
            if (category1CheckedFlags != 0L) {
                val category1EnabledData: LiveData<*>? = viewModel?.category1Enabled
                updateLiveDataRegistration(15, category1EnabledData)
                category1Checked = ViewDataBinding.safeUnbox(category1EnabledData?.value as Boolean?)
                if (category1CheckedFlags != 0L) {
                    count = count or (if (category1Checked) 0x100000000L else 0x80000000L)
                }
            }
            // The value must be an ArrayList or null; any other type fails the cast.
            if ((count and 0x1810000L) != 0L) {
                val transactionsData: LiveData<*>? = viewModel?.displayedTransactions
                updateLiveDataRegistration(16, transactionsData)
                @Suppress("UNCHECKED_CAST")
                transactions = transactionsData?.value as ArrayList<Any?>?
            }
            if ((count and 0x1820000L) != 0L) {
                val category2ValueData: LiveData<*>? = viewModel?.category2Value
                updateLiveDataRegistration(17, category2ValueData)
                category2ValueText = category2ValueData?.value as String?
            }
            if ((count and 0x1840000L) != 0L) {
                val category3ValueData: LiveData<*>? = viewModel?.category3Value
                updateLiveDataRegistration(18, category3ValueData)
                category3ValueText = category3ValueData?.value as String?
            }
            val category3CheckedFlags = count and 0x1c80000L
            if (category3CheckedFlags != 0L) {
                val category3EnabledData: LiveData<*>? = viewModel?.category3Enabled
                updateLiveDataRegistration(19, category3EnabledData)
                category3Checked = ViewDataBinding.safeUnbox(category3EnabledData?.value as Boolean?)
                if (category3CheckedFlags != 0L) {
                    count = count or (if (category3Checked) 0x10000000000L else 0x8000000000L)
                }
            }
        }

        // Checked rows use black text, unchecked rows the faded grey.
        var grey11Transparency40: String? = null
        // This block runs only when at least one row recorded a checked or unchecked branch bit
        // above. The theme is read again here because the earlier theme block runs only on a full
        // rebind or a theme change, and toggling a checkbox alone must still find its colors.
        if ((count and 0x19998000000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.globalStyle
            }
            if (globalStyle != null) {
                color = globalStyle.color
            }
            // 0x11110000000 is the union of the four checked bits and 0x8888000000 the union of
            // the four unchecked bits. Each color is therefore fetched only when at least one row
            // needs it.
            if ((count and 0x11110000000L) != 0L && color != null) {
                black = color.black
            }
            if ((count and 0x8888000000L) != 0L && color != null) {
                grey11Transparency40 = color.grey11Transparency40
            }
        }
        // Example: category2Enabled true sets bit 0x10000000, so black was fetched and
        // category2TextColor is black. false sets 0x8000000, and the color becomes
        // grey11Transparency40. With no theme both colors stay null, and null is applied.
        val category2ColorFlags = count and 0x1c00008L
        val category2TextColor = if (category2ColorFlags != 0L) (if (category2Checked) black else grey11Transparency40) else null
        val category1ColorFlags = count and 0x1c08000L
        val category1TextColor = if (category1ColorFlags != 0L) (if (category1Checked) black else grey11Transparency40) else null
        val category4ColorFlags = count and 0x1c00400L
        val category4TextColor = if (category4ColorFlags != 0L) (if (category4Checked) black else grey11Transparency40) else null
        val category3ColorFlags = count and 0x1c80000L
        val category3TextColor = if (category3ColorFlags != 0L) (if (category3Checked) black else grey11Transparency40) else null

        // This adapter's setChecked leaves the box alone when it already matches, which stops
        // checkedStateListenerA from echoing the same value back.
        if ((count and 0x1800008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(categoryCheckBox2, category2Checked)
        }
        // Listeners are attached only on a full rebind, which follows init and every
        // invalidateAll, and later passes keep them. setListeners installs the inverse listener as
        // the checkbox's checked-change callback. setTextWatcher installs the matching text
        // listener as an after-change hook.
        if ((count and 0x1000000L) != 0L) {
            categoryCheckBox2.setOnClickListener(detailsListener7)
            CompoundButtonBindingAdapter.setListeners(categoryCheckBox2, null, checkedStateListenerA)
            categoryCheckBox4.setOnClickListener(detailsListener6)
            CompoundButtonBindingAdapter.setListeners(categoryCheckBox4, null, checkedStateListenerB)
            categoryCheckBox1.setOnClickListener(detailsListener5)
            CompoundButtonBindingAdapter.setListeners(categoryCheckBox1, null, checkedStateListenerC)
            categoryCheckBox3.setOnClickListener(detailsListener8)
            CompoundButtonBindingAdapter.setListeners(categoryCheckBox3, null, checkedStateListenerD)
            emptyStateTitle.setOnClickListener(transactionsListener9)
            periodButton4.setOnClickListener(filterOptionListener4)
            TextViewBindingAdapter.setTextWatcher(periodButton4, null, null, null, textListenerI)
            periodButton1.setOnClickListener(filterOptionListener1)
            periodButton2.setOnClickListener(filterOptionListener2)
            TextViewBindingAdapter.setTextWatcher(periodButton2, null, null, null, textListenerK)
            periodButton3.setOnClickListener(filterOptionListener3)
            TextViewBindingAdapter.setTextWatcher(periodButton3, null, null, null, textListenerL)
            TextViewBindingAdapter.setTextWatcher(category4Amount, null, null, null, textListenerO)
            TextViewBindingAdapter.setTextWatcher(category1Amount, null, null, null, textListenerQ)
            TextViewBindingAdapter.setTextWatcher(category3Amount, null, null, null, textListenerS)
            TextViewBindingAdapter.setTextWatcher(category2Amount, null, null, null, textListenerU)
        }
        if ((count and 0x1800400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(categoryCheckBox4, category4Checked)
        }
        if ((count and 0x1808000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(categoryCheckBox1, category1Checked)
        }
        if ((count and 0x1880000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(categoryCheckBox3, category3Checked)
        }
        // Theme pass: fonts, colors and backgrounds for the parts of the screen that do not depend
        // on row state, plus the theme forwarded into the pie chart binding. headerMargin goes
        // into a different argument position of applyThemeLayoutParams for the label than for the
        // amount.
        if ((count and 0x1400000L) != 0L) {
            applyThemeFont(errorImage, regularText)
            applyThemeTextColor(errorImage, black)
            applyThemeFont(filterTitle, smallTitleEmphasis)
            applyThemeTextColor(filterTitle, black)
            pieChartLayout.setTheme(theme)
            applyThemeBackground(filterTimeGroup, white)
            applyThemeBackground(summaryContainer, white)
            applyThemeFont(emptyStateTitle, mediumText)
            setTextColorFromString(emptyStateTitle, primary)
            applyThemeBackground(emptyStateDivider, grey1)
            applyThemeFont(totalLabel, smallTitleEmphasis)
            applyThemeTextColor(totalLabel, secondary)
            applyThemeBackground(totalDivider, white)
            applyThemeBackground(filterContainer, white)
            applyThemeFont(periodButton4, smallText)
            applyThemeFont(periodButton1, smallText)
            applyThemeFont(periodButton2, smallText)
            applyThemeFont(periodButton3, smallText)
            applyThemeFont(category4Description, mediumText)
            applyThemeFont(category4Amount, mediumText)
            applyThemeFont(category1Description, mediumText)
            applyThemeFont(category1Amount, mediumText)
            applyThemeFont(category3Description, mediumText)
            applyThemeFont(category3Amount, mediumText)
            applyThemeFont(category2Description, mediumText)
            applyThemeFont(category2Amount, mediumText)
            applyThemeFont(noCategoryLabel, smallText)
            applyThemeTextColor(noCategoryLabel, grey11Transparency80)
            applyThemeLayoutParams(noCategoryLabel, null, null, null, headerMargin, null, null)
            applyThemeFont(noCategoryAmount, smallText)
            applyThemeTextColor(noCategoryAmount, grey11Transparency80)
            applyThemeLayoutParams(noCategoryAmount, null, null, headerMargin, null, null, null)
        }
        // Bit 0x2 is field 1, the first showContent registration, which drives the switch between
        // the empty state and the content.
        if ((count and 0x1800002L) != 0L) {
            emptyStateLayout.visibility = emptyStateVisibility
            emptyStateTitle.visibility = contentVisibility
            listContainer.visibility = contentVisibility
            filterContainer.visibility = contentVisibility
        }
        // Bit 0x80 is field 7, the second showContent registration, which drives the total label
        // and the transaction list.
        if ((count and 0x1800080L) != 0L) {
            totalLabel.visibility = totalLabelVisibility
            totalDivider.visibility = transactionListVisibility
            transactionList.visibility = transactionListVisibility
        }
        if ((count and 0x1800800L) != 0L) {
            // This adapter's setText skips the update when the content is unchanged, so the text
            // watcher on this button does not write the same value back in a loop.
            TextViewBindingAdapter.setText(periodButton4, category4ValueText)
        }
        if ((count and 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(periodButton1, filterTotalText)
        }
        if ((count and 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(periodButton2, category2ValueText)
        }
        if ((count and 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(periodButton3, category3ValueText)
        }
        if ((count and 0x1810000L) != 0L) {
            // Hands the transactions to the list's adapter, directly or through a pull-to-load wrapper.
            val recyclerView: RecyclerView = transactionList
            val listView: Any = recyclerView
            // An adapter on the list itself that implements ResultCallback takes priority. If
            // neither that adapter nor the pull-to-load inner adapter implements it, or no adapter
            // is set yet, this pass does not deliver the transactions.
            if (recyclerView.adapter is ResultCallback<*>) {
                val adapter = recyclerView.adapter
                @Suppress("UNCHECKED_CAST")
                (adapter as ResultCallback<Any?>).onResult(transactions)
            } else if (listView is PullLoadMoreRecyclerView) {
                val innerRecyclerView = listView.recyclerView
                if (innerRecyclerView?.adapter is ResultCallback<*>) {
                    val innerAdapter: RecyclerView.Adapter<*>? = listView.recyclerView?.adapter
                    @Suppress("UNCHECKED_CAST")
                    (innerAdapter as ResultCallback<Any?>).onResult(transactions)
                }
            }
        }
        if ((count and 0x1802000L) != 0L) {
            TextViewBindingAdapter.setText(category4Description, category4DescriptionText)
        }
        // Each row's color and text are applied separately. The color follows the checked state
        // and the theme, while the text follows the row's own LiveData.
        if (category4ColorFlags != 0L) {
            applyThemeTextColor(category4Description, category4TextColor)
            applyThemeTextColor(category4Amount, category4TextColor)
        }
        if ((count and 0x1801000L) != 0L) {
            TextViewBindingAdapter.setText(category4Amount, category4AmountText)
        }
        if ((count and 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(category1Description, category1DescriptionText)
        }
        if (category1ColorFlags != 0L) {
            applyThemeTextColor(category1Description, category1TextColor)
            applyThemeTextColor(category1Amount, category1TextColor)
        }
        if ((count and 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(category1Amount, category1AmountText)
        }
        if ((count and 0x1800010L) != 0L) {
            TextViewBindingAdapter.setText(category3Description, category3DescriptionText)
        }
        if (category3ColorFlags != 0L) {
            applyThemeTextColor(category3Description, category3TextColor)
            applyThemeTextColor(category3Amount, category3TextColor)
        }
        if ((count and 0x1800020L) != 0L) {
            TextViewBindingAdapter.setText(category3Amount, category3AmountText)
        }
        if ((count and 0x1800200L) != 0L) {
            TextViewBindingAdapter.setText(category2Description, category2DescriptionText)
        }
        if (category2ColorFlags != 0L) {
            applyThemeTextColor(category2Description, category2TextColor)
            applyThemeTextColor(category2Amount, category2TextColor)
        }
        if ((count and 0x1800001L) != 0L) {
            TextViewBindingAdapter.setText(category2Amount, category2AmountText)
        }
        // Runs the pie chart binding's pending updates in the same pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(pieChartLayout)
    }

    override fun setFragmentViewModel(fragmentViewModel: CBRActivePurchaseSummaryViewModel?) {
        this.viewModel = fragmentViewModel
        // Bit 0x800000 is part of every mask driven by the view model, so the next pass registers
        // and reads all of the new view model's LiveData again.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x800000L }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    /**
     * Pending work in the included pie chart also counts, so a caller waiting for a settled layout
     * accounts for both bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (pieChartLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The single bit 0x1000000 is part of every mask in
            // executeBindings, so on its own it forces a full pass that includes attaching the
            // listeners. The pie chart is invalidated too before the rebind is requested.
            dirtyFlags = 0x1000000L
        }
        pieChartLayout.invalidateAll()
        requestRebind()
    }

    // Each observed field marks its own dirty bit; field 8 is the included pie chart binding.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // fieldId 0 is the catch-all id a LiveData change reports. Any other id returns
                // false, so no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
                    return true
                }
                return false
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
                    return true
                }
                return false
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
                    return true
                }
                return false
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
                    return true
                }
                return false
            }
            11 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
                    return true
                }
                return false
            }
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x1000L }
                    return true
                }
                return false
            }
            13 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x2000L }
                    return true
                }
                return false
            }
            14 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x4000L }
                    return true
                }
                return false
            }
            15 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x8000L }
                    return true
                }
                return false
            }
            16 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x10000L }
                    return true
                }
                return false
            }
            17 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x20000L }
                    return true
                }
                return false
            }
            18 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x40000L }
                    return true
                }
                return false
            }
            19 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x80000L }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is forwarded to the pie chart so that its LiveData observers follow the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner)
        pieChartLayout.setLifecycleOwner(lifecycleOwner)
    }

    // variable setters

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable ids 26, 65 and 71 map to the fragment, theme and view model setters, which pass
        // the same ids to notifyPropertyChanged. A value of the wrong type fails its cast. An
        // unknown id returns false, telling the caller the variable was not accepted.
        if (26 == variableId) {
            setFragment(value as CBRActivePurchaseSummaryFragment?)
        } else if (6 == variableId) {
            // The adapter variable is accepted but not used by this layout.
            value as CBRActivePurchaseSummaryTransactionsAdapter?
        } else if (65 == variableId) {
            setTheme(value as Theme?)
        } else {
            if (71 != variableId) {
                return false
            }
            setFragmentViewModel(value as CBRActivePurchaseSummaryViewModel?)
        }
        return true
    }

    companion object {
        /**
         * Include table for the 33 binding slots. The view in slot 5 holds the
         * layout_cbr_pie_chart_view include, whose binding is placed in slot 30.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(33)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                5,
                arrayOf("layout_cbr_pie_chart_view"),
                intArrayOf(30),
                intArrayOf(R.layout.layout_cbr_pie_chart_view),
            )
            // Views that have an id but no binding tag are found by id. error_image and
            // filter_time land in slots 31 and 32, which the constructor passes on as an ImageView
            // and a RadioGroup.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.error_image, 31)
            sViewsWithIds.put(R.id.filter_time, 32)
        }
    }
}
