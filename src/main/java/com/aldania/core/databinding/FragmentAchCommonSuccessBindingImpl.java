/*
 * Applies a theme's global colours and fonts to a success screen's root layout and two text views.
 * The constructor maps the inflated views into a six-slot array and hands them to the parent
 * binding. It then calls invalidateAll, so the first executeBindings pass styles the screen.
 * setTheme and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, reads from the theme through the global style down
 * to fonts and colours, and passes the results to the GDExtensionUtilsKt apply functions, with any
 * null in that chain reaching them as null.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;

public class FragmentAchCommonSuccessBindingImpl extends FragmentAchCommonSuccessBinding  {

    /**
     * Maps the three views found by resource id to their slots in the bindings array; slots 0 to 2
     * (the root and the two text views) are not listed here and are located by mapBindings from
     * the layout itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_ach_common_success_icon, 3);
        sViewsWithIds.put(R.id.button_ach_common_success, 4);
        sViewsWithIds.put(R.id.button_ach_common_success_secondary, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAchCommonSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six is one more than the highest index used (5), so every slot from 0 to 5 exists in the
        // array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAchCommonSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange tracking no observables; the indices
        // read here must agree with sViewsWithIds, e.g. slot 4 holds the view registered for
        // button_ach_common_success.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[4]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and both text views removes the markers mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Runs last so mDirtyFlags becomes 0x2 and the first executeBindings styles the views even
        // if setTheme is never called; with no theme every value passed to the apply functions is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, also replacing the all-ones start value: bit 1 alone is
                // enough, because executeBindings tests the mask 0x3 and rebinds everything when
                // either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the same id setTheme passes to notifyPropertyChanged; any other id returns false
        // so the caller learns this layout has no such variable, and a non-Theme value throws
        // ClassCastException at the cast.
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
        // The field is written outside the lock, but bit 0 is set afterwards, so a theme set while
        // a pass is running is applied by a later pass at the latest.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the constructor passes 0 local fields), so no field
        // change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set meanwhile by setTheme or
        // invalidateAll stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.GlobalFont globalFontSmallTitleEmphasis = null;
        java.lang.String colorsViewBackground = null;
        com.aldania.themelib.model.base.Colors globalColors = null;
        com.aldania.themelib.model.base.GlobalFont globalFontRegularText = null;
        com.aldania.themelib.model.base.Fonts globalFont = null;
        java.lang.String colorsBlack = null;

        Theme = this.theme;

        // Mask 0x3 covers the theme bit and the invalidate-all bit; e.g. after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read theme
                    themeGlobal = Theme != null ? Theme.getGlobalStyle() : null;
                    // read theme.global.font
                    globalFont = themeGlobal != null ? themeGlobal.getFont() : null;
                    // read theme.global.colors
                    globalColors = themeGlobal != null ? themeGlobal.getColor() : null;


                    // read theme.global.font.smallTitleEmphasis
                    globalFontSmallTitleEmphasis = globalFont != null ? globalFont.getSmallTitleEmphasis() : null;
                    // read theme.global.font.regularText
                    globalFontRegularText = globalFont != null ? globalFont.getRegularText() : null;
                    // read theme.global.colors.viewBackground
                    colorsViewBackground = globalColors != null ? globalColors.getViewBackground() : null;
                    // read theme.global.colors.black
                    colorsBlack = globalColors != null ? globalColors.getBlack() : null;
        }
        // Same mask as above, so the views are styled exactly when the values were just read; both
        // text views take the black colour but different fonts.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorsViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryText, globalFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryText, colorsBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondaryText, globalFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondaryText, colorsBlack);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
