/*
 * Binds one funding-option row from four inputs: a funding option, its list position, a theme and
 * a P2P view model. Each setter stores its input, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The option supplies the title, subtitle and type, and the view model turns
 * the type into an icon. The view model also looks up the row by position to decide padding,
 * visibility and network text, and the theme supplies colours, fonts and margins. Bit 16, set by
 * invalidateAll, is in every mask, so a full invalidation refreshes every view.
 */
package com.aldania.core.databinding

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.aldania.core.app.GDApplication
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeLayoutParams
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.core.extension.setImageResourceFromRes
import com.aldania.core.features.p2p.P2PFundingOptionsFragment
import com.aldania.core.features.p2p.P2PViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.model.ThemeGlobal
import com.aldania.themelib.model.base.Colors
import com.aldania.themelib.model.base.Dimens
import com.aldania.themelib.model.base.Fonts
import com.aldania.themelib.model.base.GlobalFont

/**
 * The base constructor receives six of the eight mapped views by array index, and indices 3 and 5
 * are kept here as mboundView1 and mboundView5, so the indices must match the layout's binding
 * order.
 */
class ItemP2pFundingOptionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemP2pFundingOptionBinding(bindingComponent, root, 0, bindings[4] as AppCompatImageView, bindings[0] as LinearLayout, bindings[7] as TextView, bindings[2] as TextView, bindings[6] as TextView, bindings[1] as TextView) {
    /**
     * Pending-change bits: 1 funding option, 2 position, 4 theme, 8 view model, 16 full
     * invalidation. It starts at -1 (every bit) until invalidateAll in init replaces it with 16,
     * and every read and write happens inside synchronized(this).
     */
    var dirtyFlags: Long = -1
    val mboundView1: RelativeLayout
    val mboundView5: LinearLayout

    /**
     * Collects the 8 bound views under root into an array and hands it to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null))

    /**
     * Clears the tags on each bound view, attaches this binding to root, then invalidates
     * everything so the first executeBindings fills every view.
     */
    init {
        iconView.setTag(null)
        mboundView1 = bindings[3] as RelativeLayout
        mboundView1.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        container.setTag(null)
        primaryText.setTag(null)
        secondaryText.setTag(null)
        feeText.setTag(null)
        statusText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only records the option and sets bit 1; texts, type label and icon change on the next
     * executeBindings, not here.
     */
    override fun setFundingOption(fundingOption: P2PFundingOptionsFragment.FundingOption?) {
        this.mFundingOption = fundingOption
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: P2PViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a change arriving mid-pass stays
     * pending for the next pass, then computes and applies values per mask. Example: after only
     * setTheme the bits are 4, so only the 0x14 theme block runs.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fundingOption = this.fundingOption
        val position = this.position
        val theme = this.theme
        val viewModel = this.viewModel

        // 0x19 is option (1), view model (8) and full refresh (16), because the icon and status
        // label need both the option's type and the view model.
        val typeFlags = dirtyFlags and 0x19L
        var type: P2PViewModel.P2PFundingOptionsType? = null
        var title: String? = null
        var subtitle: String? = null
        if (typeFlags != 0L) {
            // Title and subtitle depend only on the option, hence the narrower 0x11 mask; with a
            // null option both stay null and the texts are cleared.
            if (dirtyFlags and 0x11L != 0L && fundingOption != null) {
                title = fundingOption.title
                subtitle = fundingOption.subtitle
            }
            if (fundingOption != null) {
                type = fundingOption.type
            }
        }

        // 0x1a is position (2), view model (8) and full refresh (16), since the row lookup needs
        // both; a null position unboxes to 0.
        val positionFlags = dirtyFlags and 0x1aL
        var positionIndex = 0
        if (positionFlags != 0L) {
            positionIndex = ViewDataBinding.safeUnbox(position)
        }

        // Theme variables
        val themeFlags = dirtyFlags and 0x14L
        var adaptiveFive: String? = null
        var margin: Double? = null
        var size_SM: Double? = null
        var rightMargin: Double? = null
        var smallTitle: GlobalFont? = null
        var xSmallText: GlobalFont? = null
        // A null theme or missing section leaves these values null, and they are passed as null to
        // the theme helpers.
        if (themeFlags != 0L) {
            val globalStyle: ThemeGlobal? = theme?.globalStyle
            val color: Colors? = globalStyle?.color
            val dimen: Dimens? = globalStyle?.dimen
            val font: Fonts? = globalStyle?.font
            adaptiveFive = color?.adaptive5
            if (dimen != null) {
                size_SM = dimen.extraSmallMargin
                margin = dimen.regularMargin
                rightMargin = dimen.largeMargin
            }
            if (font != null) {
                smallTitle = font.smallTitle
                xSmallText = font.xSmallText
            }
        }

        var icon = 0
        var typeText: String? = null
        var visibilityHeader = 0
        var visibilityContent = 0
        var visibilityType = 0
        var networkText: String? = null
        var backgroundPadding = 0
        // 0x1b is the union of the type and position masks; with no view model the icon stays 0,
        // the label null and all three visibilities 0 (visible).
        if (dirtyFlags and 0x1bL != 0L) {
            if (typeFlags != 0L && viewModel != null) {
                icon = viewModel.getFundingOptionIcon(type)
                // Every card-style type shares the Debit cards label, and a null or unlisted type
                // falls back to Balance.
                typeText = when (type) {
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE
                    -> "Balance"
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE
                    -> "Cash at retail"
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK,
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD,
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD
                    -> "Debit cards"
                    else -> "Balance"
                }
            }
            if (positionFlags != 0L && viewModel != null) {
                // The row is read from the view model's list by position, not from the bound
                // option, so position must be an index within fundingOptions.
                val option = viewModel.fundingOptions[positionIndex]
                if (option.headingVisible) {
                    val context = GDApplication.instance as Context
                    // 15 dp in pixels from the application's display density, e.g. density 2.0
                    // gives 30; rows without a heading keep 0.
                    backgroundPadding = Math.round(context.resources.displayMetrics.density * 15)
                }
                // 0 is View.VISIBLE and 8 View.GONE. The subtitle shows only on heading rows with
                // a non-empty subtitle, the status label only on heading rows, and the network
                // line only when both network and pan are non-blank.
                visibilityHeader = if (option.headingVisible && option.subtitle.length != 0) 0 else 8
                visibilityType = if (!option.headingVisible) 8 else 0
                // e.g. network Visa and pan 1234 give "Visa 1234".
                networkText = option.network + " " + option.pan
                visibilityContent = if (!option.pan.isBlank() && !option.network.isBlank()) 0 else 8
            }
        }

        if (typeFlags != 0L) {
            // Icon is the view model's resource id for the type, or 0 when no view model is set.
            setImageResourceFromRes(iconView, icon)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, typeText)
        }
        // primary and secondary texts use the xSmallText font and fee and status use smallTitle,
        // all with the adaptive5 colour; margins come from the theme's extra-small, regular and
        // large dimens.
        if (themeFlags != 0L) {
            applyThemeLayoutParams(iconView, margin, margin, null, null, null, null)
            applyThemeLayoutParams(mboundView1, size_SM, null, null, null, null, null)
            applyThemeLayoutParams(mboundView5, null, null, rightMargin, null, null, null)
            applyThemeTextColor(primaryText, adaptiveFive)
            applyThemeFont(primaryText, xSmallText)
            applyThemeTextColor(secondaryText, adaptiveFive)
            applyThemeFont(secondaryText, xSmallText)
            applyThemeLayoutParams(secondaryText, size_SM, null, null, null, null, null)
            applyThemeTextColor(feeText, adaptiveFive)
            applyThemeFont(feeText, smallTitle)
            applyThemeTextColor(statusText, adaptiveFive)
            applyThemeFont(statusText, smallTitle)
        }
        if (positionFlags != 0L) {
            // round the padding to whole pixels, keeping non-zero values at least one pixel
            val paddingValue = backgroundPadding.toFloat()
            val rounded = (0.5f + paddingValue).toInt()
            val paddingTop = if (rounded != 0) rounded else if (paddingValue == 0.0f) 0 else if (paddingValue > 0.0f) 1 else -1
            // Only the top padding is replaced; left, right and bottom keep their current values.
            container.setPadding(container.paddingLeft, paddingTop, container.paddingRight, container.paddingBottom)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, networkText)
            primaryText.setVisibility(visibilityContent)
            secondaryText.setVisibility(visibilityHeader)
            statusText.setVisibility(visibilityType)
        }
        // The option-only mask means position or view-model changes leave these two texts
        // untouched.
        if (dirtyFlags and 0x11L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, subtitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(feeText, title)
        }
    }

    /**
     * Sets bit 2, which reruns the row lookup that drives padding, network text and visibility.
     */
    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Sets bit 4, which reruns only the theme block.
     */
    override fun setTheme(theme: Theme?) {
        this.mTheme = theme
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet taken.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwrites all bits with 16, which every mask contains, so the next pass recomputes every
     * value.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Routes a generic variable id to its typed setter (33 option, 57 position, 65 theme, 53 view
     * model); an unknown id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (33 == variableId) {
            setFundingOption(variable as P2PFundingOptionsFragment.FundingOption?)
        } else if (57 == variableId) {
            setPosition(variable as Int?)
        } else if (65 == variableId) {
            setTheme(variable as Theme?)
        } else {
            if (53 != variableId) {
                return false
            }
            setViewModel(variable as P2PViewModel?)
        }
        return true
    }

    /**
     * This binding registers no observable fields, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
