/*
 * Binds a one-view layout, a PrimaryButton, to a Theme and sets one margin from
 * theme.globalStyle.dimen.mediumMargin. setVariable stores the theme and sets a dirty bit;
 * executeBindings snapshots and clears the bits and reapplies the margin when the theme or
 * full-rebind bit is set.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemRewardsProductInfoAmountBindingImpl extends ItemRewardsProductInfoAmountBinding {

    // Takes note of which property changed to avoid executing unnecessary code.
    public long mDirtyFlags = -1L;

    public ItemRewardsProductInfoAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself is the button; 0 observed fields, because the theme is a plain
        // variable.
        super(bindingComponent, root, 0
                , (com.aldania.baseuilib.extension.PrimaryButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        this.primaryButton.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the theme bit; the 0x3 mask in
                // executeBindings covers both.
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
        // Id 65 is the theme, stored directly here since this class has no setTheme.
        if (65 == variableId) {
            this.mTheme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        java.lang.Double mediumMargin = null;
        com.aldania.themelib.model.base.Dimens dimen = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null at theme, globalStyle or dimen leaves mediumMargin null, and the null is
                // still passed on.
                if (theme != null) {
                    // read theme.globalStyle
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    // read theme.globalStyle.dimen
                    dimen = globalStyle.getDimen();
                }

                if (dimen != null) {
                    // read theme.globalStyle.dimen.mediumMargin
                    mediumMargin = dimen.getMediumMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton, (java.lang.Double) mediumMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
        }
    }
}
