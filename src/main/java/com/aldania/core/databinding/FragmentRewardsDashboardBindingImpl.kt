/*
 * Binds the rewards dashboard screen: it pushes observable state from a RewardsDashboardFragment
 * and styling from a RewardsThemeModel and a Theme into the views mapped from the layout, and
 * routes clicks and text edits back to the fragment. Setters and observable-change handlers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, recomputes just the values whose masks match, and writes them to views. The included
 * server-error binding receives the fragment and is flushed at the end of each pass. Click
 * callbacks are dispatched by id through _internalCallbackOnClick, while the search box's click
 * and text-change listeners are reusable nested objects whose fragment field is swapped on each
 * rebind.
 */
package com.aldania.core.databinding

import android.content.Context
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.aldania.amazon.flex.R
import com.aldania.core.extension.applyThemeBackground
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeHintColor
import com.aldania.core.extension.themeImageDrawableBinding
import com.aldania.core.extension.applyThemeLayoutParams
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.core.extension.setViewHeight
import com.aldania.core.extension.setViewWidth
import com.aldania.core.features.rewards.RewardsDashboardFragment
import com.aldania.core.features.rewards.RewardsDashboardViewModel
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel
import com.aldania.core.generated.callback.OnClickListener
import com.aldania.themelib.Theme

/**
 * Receives the 27 view slots found by mapBindings and hands the typed ones to the superclass; 8 is
 * the number of observable registration slots, matching the ids 0 to 7 used by updateRegistration
 * and onFieldChange.
 */
class FragmentRewardsDashboardBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRewardsDashboardBinding(bindingComponent, root, 8, bindings[1] as LottieAnimationView, bindings[13] as Button, bindings[14] as Button, bindings[12] as Button, bindings[23] as RelativeLayout, bindings[2] as ImageView, bindings[22] as ConstraintLayout, bindings[24] as View, bindings[3] as ImageView, bindings[9] as RelativeLayout, bindings[11] as LinearLayout, bindings[17] as RecyclerView, bindings[16] as RecyclerView, bindings[15] as RecyclerView, bindings[5] as FrameLayout, bindings[10] as RecyclerView, bindings[0] as SwipeRefreshLayout, bindings[6] as AppCompatEditText, bindings[26] as ConstraintLayout, bindings[7] as ImageView, bindings[8] as ImageView, bindings[19] as TextView, bindings[20] as TextView, bindings[18] as TextView, bindings[25] as ConstraintLayout, bindings[4] as TextView)
    , OnClickListener.Listener {

    /**
     * Public entry point: scans root for tagged views, the ids in sViewsWithIds and the include
     * declared in sIncludes, filling a 27-entry array whose indices the private constructor and
     * init read.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))

    /**
     * Cached search-box click listener; it is created once in executeBindings and then only
     * re-pointed at the current fragment, so the same object stays attached across rebinds.
     */
    var mFragmentSearchBoxClickedAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Cached text-change listener, reused the same way; it must be given a fragment before any
     * text change reaches it, since its handler dereferences the fragment with !!.
     */
    var mFragmentOnTextChangedRewardsDashboardFragmentCharSequenceIntegerIntegerInteger: OnTextChangedImpl? = null

    // Writes the search field's text back into the fragment's search text
    var searchFieldTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher installed in executeBindings; together with setText on the
        // same field this forms a two-way link, and nothing happens while the fragment variable is
        // null.
        override fun onChange() {
            val searchText = TextViewBindingAdapter.getTextString(searchField)
            val fragment = this@FragmentRewardsDashboardBindingImpl.fragment
            if (fragment != null) {
                val searchTextField = fragment.searchTextLive
                if (searchTextField != null) {
                    searchTextField.set(searchText)
                }
            }
        }
    }
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 to 0x80 mark the eight registrations
     * in order (errorVisibleLive, searchQueryLive, hideStateLive, currentPageLive, searchTextLive,
     * screenWidthLive, headerHeight, loadingLive), 0x100 fragment, 0x200 themeModel, 0x400 theme
     * and 0x800 a full rebind. It starts as all ones, but init overwrites it through
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included server-error layout; invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    val mBoundServerView: FragmentServerErrorBinding
    /**
     * Each callback wraps this binding with a numeric id that _internalCallbackOnClick switches
     * on.
     */
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener

    init {
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // again.
        animationView.tag = null
        primaryButton.tag = null
        secondaryButton.tag = null
        tertiaryButton.tag = null
        topImage.tag = null
        bottomImage.tag = null
        headerLayout.tag = null
        listLayout.tag = null
        // Slot 21 holds the included server-error binding built from sIncludes; registering it as
        // contained ties it to this binding.
        mBoundServerView = bindings[21] as FragmentServerErrorBinding
        setContainedBinding(mBoundServerView)
        firstList.tag = null
        secondList.tag = null
        thirdList.tag = null
        listContainer.tag = null
        fourthList.tag = null
        refreshLayout.tag = null
        searchField.tag = null
        rightIcon.tag = null
        leftIcon.tag = null
        titleText.tag = null
        subtitleText.tag = null
        bodyText.tag = null
        footerText.tag = null
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root)
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        // Marks everything dirty (0x800) and schedules the first full pass.
        invalidateAll()
    }

    /**
     * Runs one binding pass. It takes and clears the pending bits under the lock, so changes that
     * arrive mid-pass start a new pass. It then computes values from fragment, themeModel and
     * theme only for masks that intersect those bits, and finally applies them to the views.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = this.fragment
        val themeModel = this.themeModel
        val theme = this.theme
        // Visibility values below use 0 for View.VISIBLE and 8 for View.GONE.
        var searchIconVisibility = 0
        var walletBalanceText: String? = null
        var clearIconVisibility = 0
        var searchFieldVisibility = 0
        var searchBoxClickListener: OnClickListenerImpl? = null
        var balanceVisibility = 0
        var searchTextValue: String? = null
        var pageFiveVisibility = 0
        var pageTwoVisibility = 0
        var pageFourVisibility = 0
        var pageOneVisibility = 0
        var textChangedListener: OnTextChangedImpl? = null
        // 0x99f covers the fragment bit, the full-rebind bit and every fragment-owned observable,
        // so this block is skipped when only theme data changed.
        if (dirtyFlags and 0x99fL != 0L) {
            val hasTextFlags = dirtyFlags and 0x901L
            if (hasTextFlags != 0L) {
                // errorVisibleLive drives the search and clear icons; a null fragment or a null
                // value unboxes to false. updateRegistration also moves the listener to the new
                // field when the fragment changes.
                val hasSearchText = fragment?.errorVisibleLive
                updateRegistration(0, hasSearchText)
                val hasText = ViewDataBinding.safeUnbox(hasSearchText?.get())
                if (hasTextFlags != 0L) {
                    dirtyFlags = if (hasText) {
                        dirtyFlags or 0x20000L or 0x2000000L
                    } else {
                        dirtyFlags or 0x10000L or 0x1000000L
                    }
                }
                // Example: errorVisibleLive true gives leftIcon 8 (gone) and rightIcon 0
                // (visible); false gives the reverse.
                searchIconVisibility = if (hasText) 8 else 0
                clearIconVisibility = if (hasText) 0 else 8
            }
            // The listeners depend only on the fragment, so they are refreshed on 0x100 or a full
            // rebind; with a null fragment both stay null and the field is left without its click
            // and text listeners.
            if (dirtyFlags and 0x900L != 0L && fragment != null) {
                var clickListener = mFragmentSearchBoxClickedAndroidViewViewOnClickListener
                if (clickListener == null) {
                    clickListener = OnClickListenerImpl()
                    mFragmentSearchBoxClickedAndroidViewViewOnClickListener = clickListener
                }
                clickListener.fragment = fragment
                searchBoxClickListener = clickListener
                var textListener = mFragmentOnTextChangedRewardsDashboardFragmentCharSequenceIntegerIntegerInteger
                if (textListener == null) {
                    textListener = OnTextChangedImpl()
                    mFragmentOnTextChangedRewardsDashboardFragmentCharSequenceIntegerIntegerInteger = textListener
                }
                textListener.fragment = fragment
                textChangedListener = textListener
            }
            if (dirtyFlags and 0x902L != 0L) {
                // searchQueryLive supplies the text shown in footerText.
                val walletBalance = fragment?.searchQueryLive
                updateRegistration(1, walletBalance)
                walletBalanceText = walletBalance?.get()
            }
            if (dirtyFlags and 0x904L != 0L) {
                // hideStateLive holds a raw visibility int that is applied directly to listLayout;
                // null unboxes to 0, which is visible.
                val balanceVisibilityField = fragment?.hideStateLive
                updateRegistration(2, balanceVisibilityField)
                balanceVisibility = ViewDataBinding.safeUnbox(balanceVisibilityField?.get())
            }
            // 0x908 means a full rebind, a new fragment or a currentPageLive change.
            val pageFlags = dirtyFlags and 0x908L
            if (pageFlags != 0L) {
                val pageIndex = fragment?.currentPageLive
                updateRegistration(3, pageIndex)
                // Only pages 1, 2, 4 and 5 map to a list; any other value, including 0 from a null
                // field, hides all four. Example: page 2 leaves only thirdList visible.
                val page = ViewDataBinding.safeUnbox(pageIndex?.get())
                val isPageOne = page == 1
                val isPageFive = page == 5
                val isPageTwo = page == 2
                val isPageFour = page == 4
                if (pageFlags != 0L) {
                    dirtyFlags = if (isPageOne) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
                }
                if (dirtyFlags and 0x908L != 0L) {
                    dirtyFlags = if (isPageFive) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
                }
                if (dirtyFlags and 0x908L != 0L) {
                    dirtyFlags = if (isPageTwo) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
                }
                if (dirtyFlags and 0x908L != 0L) {
                    dirtyFlags = if (isPageFour) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
                }
                pageOneVisibility = if (isPageOne) 0 else 8
                pageFiveVisibility = if (isPageFive) 0 else 8
                pageTwoVisibility = if (isPageTwo) 0 else 8
                pageFourVisibility = if (isPageFour) 0 else 8
            }
            if (dirtyFlags and 0x910L != 0L) {
                // searchTextLive is the model side of the two-way search text.
                val searchText = fragment?.searchTextLive
                updateRegistration(4, searchText)
                searchTextValue = searchText?.get()
            }
            val searchVisibleFlags = dirtyFlags and 0x980L
            if (searchVisibleFlags != 0L) {
                // loadingLive decides whether searchField is shown: true gives 0, while false or
                // null gives 8.
                val searchVisible = fragment?.loadingLive
                updateRegistration(7, searchVisible)
                val isSearchVisible = ViewDataBinding.safeUnbox(searchVisible?.get())
                if (searchVisibleFlags != 0L) {
                    dirtyFlags = if (isSearchVisible) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
                }
                searchFieldVisibility = if (isSearchVisible) 0 else 8
            }
        }
        var headerHeight = 0
        var headerWidth = 0
        var searchResultColor: String? = null
        // 0xa60 groups the themeModel-driven values: the subtitle colour, the header width and the
        // header height.
        if (dirtyFlags and 0xa60L != 0L) {
            if (dirtyFlags and 0xa00L != 0L) {
                // This colour comes from themeModel's own theme, unlike the other styling, which
                // reads the separate theme variable.
                searchResultColor = themeModel?.theme?.rewards?.searchBar?.searchTextField?.composite?.color
            }
            if (dirtyFlags and 0xa20L != 0L) {
                // screenWidthLive and headerHeight are observed so topImage resizes when they
                // change; null reads as 0.
                val imageWidth = themeModel?.screenWidthLive
                updateRegistration(5, imageWidth)
                headerWidth = ViewDataBinding.safeUnbox(imageWidth?.get())
            }
            if (dirtyFlags and 0xa40L != 0L) {
                val imageHeight = themeModel?.headerHeight
                updateRegistration(6, imageHeight)
                headerHeight = ViewDataBinding.safeUnbox(imageHeight?.get())
            }
        }
        // 0xc00 means a full rebind or a new theme; every value in the next block is read from
        // theme with safe calls, so a null theme passes nulls to the apply helpers.
        val themeFlags = dirtyFlags and 0xc00L
        var tabBarBackground: String? = null
        var descriptionColor: String? = null
        var descriptionFont: Any? = null
        var headerBackground: String? = null
        var walletButtonImage: String? = null
        var carouselTop: Double? = null
        var searchBarBackground: String? = null
        var placeholderText: String? = null
        var searchTextColor: String? = null
        var searchTextFont: Any? = null
        var placeholderColor: String? = null
        var clearIconImage: String? = null
        var searchIconImage: String? = null
        var walletTextColor: String? = null
        var walletTextFont: Any? = null
        if (themeFlags != 0L) {
            val tabBar = theme?.tabBar
            val rewards = theme?.rewards
            tabBarBackground = tabBar?.background
            val searchBar = rewards?.searchBar
            val header = rewards?.header
            val searchBarView = searchBar?.view
            val clearIcon = searchBar?.searchClearIcon
            val iconImage = searchBar?.iconImage
            val searchPlaceholder = searchBar?.searchPlaceholder
            val searchTextField = searchBar?.searchTextField
            val headerView = header?.view
            val rightButton = header?.rightButton
            val balanceCarousel = header?.balanceCarousel
            searchBarBackground = searchBarView?.content
            clearIconImage = clearIcon?.content
            searchIconImage = iconImage?.content
            placeholderText = searchPlaceholder?.content
            val placeholderComposite = searchPlaceholder?.composite
            val textFieldComposite = searchTextField?.composite
            headerBackground = headerView?.content
            val rightButtonComposite = rightButton?.composite
            walletButtonImage = rightButton?.content
            val descriptionLabel = balanceCarousel?.descriptionLabel
            val carouselView = balanceCarousel?.view
            placeholderColor = placeholderComposite?.color
            searchTextColor = textFieldComposite?.color
            searchTextFont = textFieldComposite?.font
            walletTextFont = rightButtonComposite?.font
            walletTextColor = rightButtonComposite?.color
            val descriptionComposite = descriptionLabel?.composite
            carouselTop = carouselView?.top
            descriptionFont = descriptionComposite?.font
            descriptionColor = descriptionComposite?.color
        }
        if (themeFlags != 0L) {
            // Several views share styling: the three buttons take the carousel description colour
            // and font, and titleText and bodyText take the search text field colour and font.
            themeImageDrawableBinding(animationView, tabBarBackground, null)
            applyThemeTextColor(primaryButton, descriptionColor)
            applyThemeFont(primaryButton, descriptionFont)
            applyThemeTextColor(secondaryButton, descriptionColor)
            applyThemeFont(secondaryButton, descriptionFont)
            applyThemeTextColor(tertiaryButton, descriptionColor)
            applyThemeFont(tertiaryButton, descriptionFont)
            applyThemeBackground(topImage, headerBackground)
            themeImageDrawableBinding(bottomImage, walletButtonImage, null)
            // Only the carousel top value is passed; the remaining five arguments are null.
            applyThemeLayoutParams(listContainer, carouselTop, null, null, null, null, null)
            applyThemeBackground(searchField, searchBarBackground)
            // The hint text and hint colour come from the placeholder settings, while typed text
            // uses the text field colour and font.
            searchField.hint = placeholderText
            applyThemeTextColor(searchField, searchTextColor)
            applyThemeFont(searchField, searchTextFont)
            applyThemeHintColor(searchField, placeholderColor)
            themeImageDrawableBinding(rightIcon, clearIconImage, null)
            themeImageDrawableBinding(leftIcon, searchIconImage, null)
            applyThemeTextColor(titleText, searchTextColor)
            applyThemeFont(titleText, searchTextFont)
            // subtitleText gets only its font here; its colour is set separately from themeModel
            // under 0xa00.
            applyThemeFont(subtitleText, searchTextFont)
            applyThemeTextColor(bodyText, searchTextColor)
            applyThemeFont(bodyText, searchTextFont)
            applyThemeTextColor(footerText, walletTextColor)
            applyThemeFont(footerText, walletTextFont)
        }
        if (dirtyFlags and 0xa20L != 0L) {
            // Width and height are applied under separate masks, so a change to one observable
            // does not reapply the other.
            setViewWidth(topImage, headerWidth.toDouble())
        }
        if (dirtyFlags and 0xa40L != 0L) {
            setViewHeight(topImage, headerHeight.toDouble())
        }
        // The click callbacks depend on no variable, so they are attached only on a full rebind:
        // bottomImage opens the wallet, rightIcon clears the search and leftIcon hides the
        // keyboard.
        if (dirtyFlags and 0x800L != 0L) {
            bottomImage.setOnClickListener(mCallback1)
            rightIcon.setOnClickListener(mCallback2)
            leftIcon.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0x904L != 0L) {
            listLayout.visibility = balanceVisibility
        }
        if (dirtyFlags and 0x900L != 0L) {
            // Passes the fragment on to the included server-error layout.
            mBoundServerView.setRewardsFragment(fragment)
            searchField.setOnClickListener(searchBoxClickListener)
            // Only the on-change slot and the inverse listener are given; the before and after
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(searchField, null, textChangedListener, null, searchFieldTextAttrChanged)
        }
        // Pages 5, 4, 2 and 1 map to firstList, secondList, thirdList and fourthList, in that
        // order.
        if (dirtyFlags and 0x908L != 0L) {
            firstList.visibility = pageFiveVisibility
            secondList.visibility = pageFourVisibility
            thirdList.visibility = pageTwoVisibility
            fourthList.visibility = pageOneVisibility
        }
        if (dirtyFlags and 0x910L != 0L) {
            // The adapter leaves the field alone when its text already matches, which keeps the
            // echo from the inverse listener from looping.
            TextViewBindingAdapter.setText(searchField, searchTextValue)
        }
        if (dirtyFlags and 0x980L != 0L) {
            searchField.visibility = searchFieldVisibility
        }
        if (dirtyFlags and 0x901L != 0L) {
            rightIcon.visibility = clearIconVisibility
            leftIcon.visibility = searchIconVisibility
        }
        if (dirtyFlags and 0xa00L != 0L) {
            applyThemeTextColor(subtitleText, searchResultColor)
        }
        if (dirtyFlags and 0x902L != 0L) {
            TextViewBindingAdapter.setText(footerText, walletBalanceText)
        }
        // Flushes the included binding in the same pass, so it sees the fragment set above.
        ViewDataBinding.executeBindingsOn(mBoundServerView)
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mBoundServerView.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces the bits with 0x800 rather than OR-ing into them; every mask in executeBindings
     * includes 0x800, so the next pass recomputes everything anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        mBoundServerView.invalidateAll()
        requestRebind()
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mBoundServerView.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a variable by id to its setter and returns false for ids this binding does not
     * handle; the ids match those passed to notifyPropertyChanged in each setter. A wrong type for
     * a known id fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (58 == variableId) {
            setFragment(variable as RewardsDashboardFragment?)
        } else if (62 == variableId) {
            setThemeModel(variable as RewardsThemeModel?)
        } else if (65 == variableId) {
            setTheme(variable as Theme?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores the value, marks its bit, notifies observers of this binding and requests
     * a rebind; here 0x200 reaches the subtitle colour and header size masks.
     */
    override fun setThemeModel(themeModel: RewardsThemeModel?) {
        this.themeModel = themeModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    /**
     * 0x100 appears in every fragment mask, so a new fragment re-reads all its observables and
     * re-points the listeners.
     */
    override fun setFragment(fragment: RewardsDashboardFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * 0x400 triggers only the theme styling block.
     */
    override fun setTheme(theme: Theme?) {
        this.theme = theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, so it selects which dirty
     * bit to set; returning true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFragmentHasSearchText(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeFragmentWalletBalance(`object` as ObservableField<*>?, fieldId)
            2 -> return onChangeFragmentBalanceVisibility(`object` as ObservableField<*>?, fieldId)
            3 -> return onChangeFragmentPageIndex(`object` as ObservableField<*>?, fieldId)
            4 -> return onChangeFragmentSearchText(`object` as ObservableField<*>?, fieldId)
            5 -> return onChangeThemeModelImageWidth(`object` as ObservableField<*>?, fieldId)
            6 -> return onChangeThemeModelImageHeight(`object` as ObservableField<*>?, fieldId)
            7 -> return onChangeFragmentSearchVisible(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 means the whole field changed, which is how ObservableField.set reports a change;
     * any other id is ignored. The handlers below follow the same pattern with bits 0x2 to 0x80.
     */
    private fun onChangeFragmentHasSearchText(hasSearchText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentWalletBalance(walletBalance: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentBalanceVisibility(balanceVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, which the 0x908 page visibility mask picks up.
     */
    private fun onChangeFragmentPageIndex(pageIndex: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentSearchText(searchText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeThemeModelImageWidth(imageWidth: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeThemeModelImageHeight(imageHeight: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x80, the last registration slot, which only the searchField visibility mask reads.
     */
    private fun onChangeFragmentSearchVisible(searchVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    // 1: open the wallet, 2: clear the search, 3: hide the keyboard
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // Every branch does nothing while the fragment variable is null.
        val fragment = this.fragment
        when (sourceId) {
            1 -> {
                if (fragment != null) {
                    // Navigates with the fragment's NavController using the dashboard-to-wallet
                    // action and no arguments.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_dashboard_to_rewards_wallet, null)
                }
            }
            2 -> {
                if (fragment != null) {
                    // Clearing searchTextLive also fires registration slot 4, so the next pass
                    // empties searchField. The value read back is then empty, so the blank path
                    // runs and the search key is reset to null.
                    fragment.searchTextLive.set("")
                    val searchText = fragment.searchTextLive.get()
                    if (searchText != null) {
                        if (!searchText.isBlank()) {
                            fragment.viewModel.searchKeySource.setValue(RewardsDashboardViewModel.SearchKey(RewardsDashboardViewModel.SearchKey.SearchType.ALL, searchText))
                            return
                        }
                        fragment.viewModel.searchKeySource.setValue(null)
                    }
                    fragment.viewModel.searchKeySource.setValue(null)
                }
            }
            3 -> {
                if (fragment != null) {
                    // Hides the keyboard using the clicked view's window token; flags 0 requests
                    // no special hide options.
                    val context = fragment.context
                    if (context != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(callbackArg.windowToken, 0)
                    }
                }
            }
        }
    }

    // callback impls
    class OnTextChangedImpl : OnTextChanged {
        /**
         * Assigned by executeBindings before the listener is attached.
         */
        var fragment: RewardsDashboardFragment? = null

        /**
         * Reads the text from the fragment's binding field rather than from s.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val fragment = this.fragment!!
            // When isFirstLoad is true, blank text clears the search (errorVisibleLive false, key
            // null, clearSearchState). Non-blank text starts an ALL search with the trimmed text,
            // resets paging and sets hideStateLive to 0 so listLayout shows. Example: "  cafe "
            // searches for "cafe".
            if (fragment.isFirstLoad) {
                if (fragment.rewardsDashboardBinding.searchField.text.toString().isBlank()) {
                    fragment.errorVisibleLive.set(false)
                    fragment.viewModel.searchKeySource.setValue(null)
                    fragment.clearSearchState()
                } else {
                    fragment.errorVisibleLive.set(true)
                    val searchKey = fragment.viewModel.searchKeySource
                    val type = RewardsDashboardViewModel.SearchKey.SearchType.ALL
                    val query = fragment.rewardsDashboardBinding.searchField.text.toString().trim()
                    searchKey.setValue(RewardsDashboardViewModel.SearchKey(type, query))
                    fragment.resultScrollListener.reset()
                    fragment.hideStateLive.set(0)
                }
            } else {
                // Otherwise the field loses focus and errorVisibleLive follows whether the text is
                // exactly empty; spaces count as text here, unlike the isBlank check above.
                fragment.rewardsDashboardBinding.searchField.clearFocus()
                if (fragment.rewardsDashboardBinding.searchField.text.toString() == "") {
                    fragment.errorVisibleLive.set(false)
                } else {
                    fragment.errorVisibleLive.set(true)
                }
            }
            // Runs after either branch.
            fragment.updateSearchVisibility()
        }

    }

    class OnClickListenerImpl : View.OnClickListener {
        var fragment: RewardsDashboardFragment? = null

        override fun onClick(v: View) {
            // Throws if clicked before executeBindings has assigned a fragment.
            val fragment = this.fragment!!
            fragment.resultScrollListener.reset()
            // Focus is requested 300 ms later on the calling thread's looper, after the scroll
            // listener reset.
            Handler().postDelayed({ fragment.rewardsDashboardBinding.searchField.requestFocus() }, 300L)
        }

    }

    companion object {
        /**
         * Describes the included layouts for the 27 view slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(27)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 9 (headerLayout) holds the fragment_server_error layout, which is bound into
            // slot 21 as mBoundServerView.
            sIncludes.setIncludes(9, arrayOf("fragment_server_error"), intArrayOf(21), intArrayOf(R.layout.fragment_server_error))
            // These views have ids but no binding expressions; mapBindings stores them at slots 22
            // to 26.
            sViewsWithIds.put(R.id.header_assembly, 22)
            sViewsWithIds.put(R.id.dashboard_header, 23)
            sViewsWithIds.put(R.id.header_bottom, 24)
            sViewsWithIds.put(R.id.wallet_group, 25)
            sViewsWithIds.put(R.id.search_box_assembly, 26)
        }
    }
}
