/*
 * Concrete binding for the eligibility pre-request layout that applies a Theme to its views.
 * setTheme stores the theme, marks bit 0 dirty and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and walks theme, global style, fonts and colors
 * with null checks. It applies the medium font and adaptive5 text color to messageText, and the
 * view background to the root ConstraintLayout.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentEligibilityPreRequestBindingImpl extends FragmentEligibilityPreRequestBinding {

    /**
     * Only the list is found by id, into slot 2; mapBindings places the root and messageText in
     * slots 0 and 1 without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.eligibility_list, 2);
        sViewsWithIds = viewIdMap;
    }
    // views
    public final ConstraintLayout mboundView0;

    // dirty flags: bit 0 (0x1L) theme changed, bit 1 (0x2L) full rebind
    public long mDirtyFlags = -1L;

    public FragmentEligibilityPreRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 gives slots 0 to 2, matching the three casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentEligibilityPreRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings applies the theme even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending theme bit is overwritten;
                // executeBindings tests both bits with mask 0x3, so the views are rebound either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 65, routed to setTheme, is accepted; any other id returns false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setTheme call made during binding sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Fonts fonts = null;
        com.aldania.themelib.model.base.GlobalFont mediumFont = null;
        com.aldania.themelib.model.ThemeGlobal global = null;
        com.aldania.themelib.model.base.Colors colors = null;
        java.lang.String adaptive5Color = null;
        java.lang.String colorViewBackground = null;

        // Example: after setTheme on a fresh instance the flags are 0x2 | 0x1 = 0x3, so both
        // blocks run once and the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.getGlobalStyle()
                    global = theme.getGlobalStyle();
                }

                if (global != null) {
                    // read global.getFont()
                    fonts = global.getFont();
                    // read global.getColor()
                    colors = global.getColor();
                }

                if (fonts != null) {
                    // read font.getMediumText()
                    mediumFont = fonts.getMediumText();
                }
                if (colors != null) {
                    // read theme.colors.getAdaptive5
                    adaptive5Color = colors.getAdaptive5();
                    // read theme.colors.getViewBackground
                    colorViewBackground = colors.getViewBackground();
                }
        }
        // Uses the same mask as the read block, so the values just read are always applied; each
        // may be null if any link in the chain was null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, mediumFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorViewBackground);
        }
    }
}
