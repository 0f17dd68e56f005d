/*
 * Binds a walkthrough detail screen's two variables, visible and theme, to its views. Setters
 * record a dirty bit under the object's lock and request a rebind; executeBindings later takes and
 * clears those bits in one locked step, then applies theme fonts and colors and the title's top
 * margin only for the parts that changed. The 0x4 bit, set by invalidateAll and present in the
 * initial -1, makes both parts run. setVariable routes the numeric ids 32 and 65 to the two
 * setters.
 */
package com.aldania.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.aldania.amazon.flex.R
import com.aldania.core.extension.applyThemeBackground
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.themelib.Theme
import com.aldania.themelib.model.ThemeGlobal
import com.aldania.themelib.model.base.Colors
import com.aldania.themelib.model.base.Fonts
import com.aldania.themelib.model.base.GlobalFont

class FragmentAbstractWalkThroughDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentAbstractWalkThroughDetailBinding(
    bindingComponent, root, 0,
    bindings[4] as ConstraintLayout?, bindings[5] as ImageView?,
    bindings[2] as TextView?, bindings[3] as TextView?, bindings[1] as TextView?
) {
    // 0x1: visible changed, 0x2: theme changed, 0x4: everything invalidated
    var dirtyFlags = -1L
    /**
     * Root scroll view taken from bindings[0]; it receives the theme background.
     */
    val scrollView: NestedScrollView

    /**
     * Locates six views under root; sViewsWithIds supplies slots 4 and 5 for the two views found
     * by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    /**
     * Stores the value first, then sets bit 0x1 so the next executeBindings recomputes the margin,
     * and notifies with the same id setVariable accepts for it.
     */
    override fun setVisible(visible: Boolean?) {
        this.visible = visible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Same pattern as setVisible, but bit 0x2 makes the next executeBindings reapply fonts and
     * colors.
     */
    override fun setTheme(theme: Theme?) {
        this.theme = theme
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val visible = this.visible
        val theme = this.theme
        var topMargin = 0
        // 0x5 means visible changed or everything was invalidated. A null visible unboxes to
        // false, giving 16; true gives 22.
        if (dirtyFlags and 0x5L != 0L) {
            val visibleUnboxed = ViewDataBinding.safeUnbox(visible)
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = dirtyFlags or if (visibleUnboxed) 0x10L else 0x8L
            }
            topMargin = if (visibleUnboxed) 22 else 16
        }
        var smallTitle: GlobalFont? = null
        var subTitleEmphasis: GlobalFont? = null
        var secondary: String? = null
        var grey9: String? = null
        var grey1: String? = null
        // 0x6 means theme changed or everything was invalidated; every lookup is null-safe, so a
        // null theme or missing style passes nulls to the apply helpers.
        if (dirtyFlags and 0x6L != 0L) {
            val globalStyle: ThemeGlobal? = theme?.globalStyle
            val font: Fonts? = globalStyle?.font
            val color: Colors? = globalStyle?.color
            smallTitle = font?.smallTitle
            subTitleEmphasis = font?.subTitleEmphasis
            secondary = color?.secondary
            grey9 = color?.grey9
            grey1 = color?.grey1
        }
        if (dirtyFlags and 0x6L != 0L) {
            applyThemeBackground(scrollView, grey1)
            applyThemeFont(title, smallTitle)
            applyThemeTextColor(title, grey9)
            applyThemeFont(description, smallTitle)
            applyThemeTextColor(description, grey9)
            applyThemeFont(subtitle, subTitleEmphasis)
            applyThemeTextColor(subtitle, secondary)
        }
        if (dirtyFlags and 0x5L != 0L) {
            // Top margin of the title in dp, converted to pixels for the parent's layout params
            val view: View = title
            val parent = view.parent
            var params: ViewGroup.MarginLayoutParams? = null
            if (parent is LinearLayout) {
                params = view.layoutParams as LinearLayout.LayoutParams
            } else if (parent is RelativeLayout) {
                params = view.layoutParams as RelativeLayout.LayoutParams
            } else if (parent is FrameLayout) {
                params = view.layoutParams as FrameLayout.LayoutParams
            } else if (parent is ConstraintLayout) {
                params = view.layoutParams as ConstraintLayout.LayoutParams
            }
            // Parents other than the four listed leave params null and the margin unchanged.
            if (params != null) {
                val context = view.context
                // Converts dp to pixels, e.g. density 2.0 with topMargin 22 gives 44 px; start,
                // end and bottom margins are kept.
                val margin = Math.round(context.resources.displayMetrics.density * topMargin)
                params.setMargins(params.marginStart, margin, params.marginEnd, params.bottomMargin)
                // Reassigning layoutParams makes the view pick up the new margin.
                view.layoutParams = params
            }
        }
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces rather than ORs the flags, so 0x4 alone drives both parts of executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        super.requestRebind()
    }

    /**
     * Returns false for unknown ids so callers can tell the variable is not part of this binding;
     * a value of the wrong type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val result: Boolean
        result = if (32 == variableId) {
            setVisible(variable as Boolean?)
            true
        } else if (65 == variableId) {
            setTheme(variable as Theme?)
            true
        } else {
            false
        }
        return result
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * Maps the two view ids to their slots in the bindings array read by the constructor.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.cl_root, 4)
            sViewsWithIds.put(R.id.image_introduction_detail_icon, 5)
        }
    }

    /**
     * Runs during the primary constructor; invalidateAll at the end schedules a first full bind.
     */
    init {
        scrollView = bindings[0] as NestedScrollView
        // Clears the tags on the bound views, and setRootTag records this binding on the root.
        scrollView.setTag(null)
        title.setTag(null)
        description.setTag(null)
        subtitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
