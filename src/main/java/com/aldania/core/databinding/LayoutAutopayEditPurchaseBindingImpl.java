/*
 * Restyles a two-field form from a theme: the layouts get small-text and label fonts and margins,
 * the inputs get regular-text fonts, and all four views share the adaptive5 text colour. setTheme
 * sets bit 0x1 and invalidateAll sets bit 0x2. Both fall under the single 0x3 mask that
 * executeBindings tests, so any pending bit leads to a full read of the theme chain and a full
 * restyle.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutAutopayEditPurchaseBindingImpl extends LayoutAutopayEditPurchaseBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAutopayEditPurchaseBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 5 slots are mapped: index 0 is the root, and 1 to 4 are the two layouts and their
        // inputs.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutAutopayEditPurchaseBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first input and layout come from slots 4 and 3, and the second from slots 2 and 1,
        // so the first pair sits at the higher indices.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and all four field views have their mapping tags cleared before the binding is
        // attached to the root.
        this.rootLayout.setTag(null);
        this.firstInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        // The first pass is forced here, so the form is styled once even when no theme has been
        // provided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation needs only bit 0x2, because the 0x3 mask in executeBindings
                // covers it.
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
          // The theme id, 65, is the only variable this binding accepts.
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
            // Setting bit 0x1 under the lock pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together means that a change arriving during the pass
            // starts a new pass rather than being cleared.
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



                // Any null link from the theme down to the dimens, fonts or colours leaves the
                // matching values null, and they are passed on unchanged.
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
        // Runs under the same mask as the read above, so the read values are always applied in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstInput, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstLayout, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.firstLayout, themeGlobalStyleFontSmallText);
            // Only the layouts get margins: the regular margin first, then the large margin as the
            // third and fourth arguments.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.firstLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondInput, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondInput, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondLayout, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.secondLayout, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondLayout, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
