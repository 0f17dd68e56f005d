/*
 * Binds one rewards row card from a theme and a rewards theme model. Setters and observed field
 * changes set dirty bits, and executeBindings takes and clears those bits under the lock and
 * updates only the affected views. The theme gives the title's font and colour. The model gives
 * the logo image name and the card's right margin, plus the width and height of the inner image
 * view, which come from two observable fields. executeBindings registers those fields, and
 * onFieldChange turns their later changes into bits 1 and 2 so only that width or height is
 * reapplied.
 */
package com.aldania.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.TextInputField
import com.aldania.core.extension.themeImageDrawableBinding
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.core.extension.setViewHeight
import com.aldania.core.extension.setViewWidth
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel
import com.aldania.themelib.Theme
import com.aldania.themelib.model.ThemeReward
import com.aldania.themelib.model.base.Composite
import com.aldania.themelib.model.base.Description
import com.aldania.themelib.model.base.RewardsTable

/**
 * Tells the base class there are 2 observed field slots (row width and row height) and passes the
 * views at indices 0 to 5.
 */
class ItemRewardsTemplateOneBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRewardsTemplateOneBinding(bindingComponent, root, 2, bindings[2] as ImageView, bindings[3] as TextView, bindings[5] as View, bindings[0] as CardView, bindings[1] as ImageView, bindings[4] as RelativeLayout) {
    /**
     * Pending-change bits: 1 row width changed, 2 row height changed, 4 theme, 8 model, 16 full
     * invalidation. It starts with every bit set until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    /**
     * Maps 6 views under root, using sViewsWithIds for the two views found by resource id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        merchantLogo.setTag(null)
        titleText.setTag(null)
        cardView.setTag(null)
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 8 is in every model-related mask, so a new model recomputes width, height, margin and
     * image, and re-registers the observed fields.
     */
    override fun setRewardsThemeModel(rewardsThemeModel: RewardsThemeModel?) {
        this.mRewardsThemeModel = rewardsThemeModel
        synchronized(this) { dirtyFlags = dirtyFlags or 8 }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun setTheme(theme: Theme?) {
        this.mTheme = theme
        synchronized(this) { dirtyFlags = dirtyFlags or 4 }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    /**
     * Copying and zeroing the bits under the lock keeps changes made during this pass pending for
     * the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val theme = this.theme
        val rewardsThemeModel = this.rewardsThemeModel
        // 0x14 is theme (4) plus full refresh (16); font and colour stay null when any theme
        // section is missing.
        val themeFlags = dirtyFlags and 0x14L
        var composite: Composite? = null
        if (themeFlags != 0L) {
            val rewards: ThemeReward? = theme?.rewards
            val rewardsTable: RewardsTable? = rewards?.rewardsTable
            val percentageTitle: Description? = rewardsTable?.percentageTitle
            composite = percentageTitle?.composite
        }
        val font = composite?.font
        val color: String? = composite?.color

        var rowWidth = 0
        var rowMargin = 0
        var rowImage: String? = null
        var rowHeight = 0
        if (dirtyFlags and 0x1bL != 0L) {
            // 0x19 is width change (1), model (8) and full refresh (16). updateRegistration makes
            // slot 0 observe the current model's rowWidth in place of any earlier field; a null
            // field or value gives 0.
            if (dirtyFlags and 0x19L != 0L) {
                val rowWidthField = rewardsThemeModel?.rowWidth
                updateRegistration(0, rowWidthField)
                rowWidth = ViewDataBinding.safeUnbox(rowWidthField?.get())
            }
            // Margin and image are plain model properties with no observation, so only the model
            // and full-refresh bits (0x18) recompute them.
            if (dirtyFlags and 0x18L != 0L && rewardsThemeModel != null) {
                rowMargin = rewardsThemeModel.margin
                val builder = StringBuilder()
                // image name taken from the model's theme, followed by the model's size
                val content = rewardsThemeModel.theme?.rewards?.rewardsTable?.rowImage?.content
                val ellipsizeString = if (content != null) content.removeSuffix(".pdf") else null
                // e.g. content row.pdf and themeSize 2 give row2.pdf; a null content is appended
                // by StringBuilder as the text null.
                rowImage = builder.append(ellipsizeString as Any?).append(rewardsThemeModel.themeSize).append(".pdf").toString()
            }
            // 0x1a is height change (2), model (8) and full refresh (16); slot 1 observes
            // rowHeight the same way slot 0 observes rowWidth.
            if (dirtyFlags and 0x1aL != 0L) {
                val rowHeightField = rewardsThemeModel?.rowHeight
                updateRegistration(1, rowHeightField)
                rowHeight = ViewDataBinding.safeUnbox(rowHeightField?.get())
            }
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Loads the logo by name, then changes only the card's right margin and requests
            // layout; nothing is set while the card has no layout params.
            themeImageDrawableBinding(this.merchantLogo, rowImage, null)
            val view: View = this.cardView
            val number: Number? = rowMargin
            if (view.layoutParams != null) {
                // For a TextInputField the edit text's params take the margin and are then
                // assigned to the top label; otherwise the view's own params are cast to
                // MarginLayoutParams and updated.
                if (view is TextInputField) {
                    val marginParams = view.mEditTextView.layoutParams as ViewGroup.MarginLayoutParams
                    if (number != null) {
                        marginParams.rightMargin = number.toInt()
                    }
                    view.mTopLabelText.layoutParams = marginParams
                } else {
                    val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    if (number != null) {
                        marginParams.rightMargin = number.toInt()
                    }
                    view.layoutParams = marginParams
                }
                view.requestLayout()
            }
        }
        if (themeFlags != 0L) {
            applyThemeFont(this.titleText, font)
            applyThemeTextColor(this.titleText, color)
        }
        // Width and height use separate masks, so a change to one observed field resizes only that
        // dimension.
        if (dirtyFlags and 0x19L != 0L) {
            setViewWidth(this.mboundView1, rowWidth.toDouble())
        }
        if (dirtyFlags and 0x1aL != 0L) {
            setViewHeight(this.mboundView1, rowHeight.toDouble())
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 16 }
        requestRebind()
    }

    /**
     * Slot 0 is row width and slot 1 row height, matching the updateRegistration calls; any other
     * slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onChangeRewardsThemeModelRowHeight(`object` as ObservableField<*>?, fieldId)
        }
        return onChangeRewardsThemeModelRowWidth(`object` as ObservableField<*>?, fieldId)
    }

    /**
     * Accepts id 65 for the theme and 62 for the model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            65 -> {
                setTheme(variable as Theme?)
            }
            62 -> {
                setRewardsThemeModel(variable as RewardsThemeModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * ObservableField reports a set() with field id 0, which marks bit 1; returning true tells the
     * framework a rebind is needed.
     */
    private fun onChangeRewardsThemeModelRowWidth(rewardsThemeModelRowWidth: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 1 }
                return true
            }
        }
        return false
    }

    /**
     * Same as the width handler, but marks bit 2 so only the height is reapplied.
     */
    private fun onChangeRewardsThemeModelRowHeight(rewardsThemeModelRowHeight: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 2 }
                return true
            }
        }
        return false
    }

    /**
     * Gives the binding index for each view found by resource id: pct_wrapper becomes index 4,
     * passed to the base as the RelativeLayout, and line1 becomes index 5, passed as the plain
     * View.
     */
    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.pct_wrapper, 4)
            sViewsWithIds.put(co.lorbemex.android.R.id.line1, 5)
        }
    }

}
