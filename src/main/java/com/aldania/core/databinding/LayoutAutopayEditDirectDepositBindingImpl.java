/*
 * Restyles a three-field form from a theme: small-text fonts, label fonts and layout margins for
 * the layouts, regular-text fonts for the inputs, and one shared text colour for all six views.
 * Changing the theme sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings treats either
 * bit the same way, so every pass both reads the theme chain and reapplies all styling.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutAutopayEditDirectDepositBindingImpl extends LayoutAutopayEditDirectDepositBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAutopayEditDirectDepositBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 7 slots are mapped: index 0 is the root, and indices 1 to 6 hold the three layouts and
        // their inputs.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, null, null));
    }

    private LayoutAutopayEditDirectDepositBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In slot terms, the first layout and input are 3 and 4, the second are 1 and 2, and the
        // third are 5 and 6, so the "first" pair is not the lowest slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        // Clearing the mapping tags on all six views and the root detaches them from the lookup
        // done by mapBindings.
        this.firstLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial full invalidation guarantees one styling pass, with null values if no theme
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation runs both the theme
                // read and the styling block.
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
          // Only the theme id, 65, is handled; other ids report false.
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
        // Property observers are told of the change first, and the views update only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setTheme during this pass sets fresh bits rather
            // than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.mTheme;
        java.lang.Double themeGlobalStyleDimenRegularMargin = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.Dimens themeGlobalStyleDimen = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontRegularText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallText = null;
        java.lang.String themeGlobalStyleColorAdaptive5 = null;
        java.lang.Double themeGlobalStyleDimenLargeMargin = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null at any level of the chain, whether theme, style, dimens, fonts or colours,
                // just leaves the later values null.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.getDimen()
                    themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.getFont()
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleDimen != null) {
                    // read theme.globalStyle.getDimen().getRegularMargin()
                    themeGlobalStyleDimenRegularMargin = themeGlobalStyleDimen.getRegularMargin();
                    // read theme.globalStyle.getDimen().getLargeMargin()
                    themeGlobalStyleDimenLargeMargin = themeGlobalStyleDimen.getLargeMargin();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.getFont().getSmallText()
                    themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                    // read theme.globalStyle.getFont().getRegularText()
                    themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                }


                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.getColor().getAdaptive5()
                    themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
                }
        }
        // Both blocks use the same 0x3 mask, so whenever the theme is read, the styling is also
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // One colour, adaptive5, is used for text on every layout and input in the form.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstLayout, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.firstLayout, themeGlobalStyleFontSmallText);
            // Layouts get the regular margin as the first spacing argument and the large margin as
            // the third and fourth; the inputs get no margin call.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.firstLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstInput, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondInput, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondLayout, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.secondLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.thirdInput, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.thirdInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.thirdLayout, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.thirdLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.thirdLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.thirdLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
