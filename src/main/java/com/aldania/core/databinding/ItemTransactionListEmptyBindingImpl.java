/*
 * Binds an empty-list message: the text comes from the view model's transaction count, and the
 * color and font come from the theme's global style. Setters set bit 0x1 (theme) or 0x2 (view
 * model) and request a rebind, and invalidateAll sets 0x4. executeBindings clears the bits and
 * updates only what they cover. No LiveData is observed, so later changes inside the view model
 * appear only when setViewModel or invalidateAll runs again.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTransactionListEmptyBindingImpl extends ItemTransactionListEmptyBinding {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ItemTransactionListEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text at 1. No untagged ids need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTransactionListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so everything is
                // rebound.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows the variable was not taken.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.aldania.core.features.transactions.adapter.ITransactionViewModel) variable);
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
    public void setViewModel(com.aldania.core.features.transactions.adapter.ITransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a change made during binding schedules
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetTransactionCount = 0;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitleEmphasis = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.core.features.transactions.adapter.ITransactionViewModel viewModel = mViewModel;
        java.lang.String themeGlobalStyleColorSecondary = null;

        // Theme mask 0x5. A null theme or a missing style leaves the secondary color and the font
        // null, and those are still passed to the helpers.
        if ((dirtyFlags & 0x5L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.font.smallTitleEmphasis
                    themeGlobalStyleFontSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.secondary
                    themeGlobalStyleColorSecondary = themeGlobalStyleColor.getSecondary();
                }
        }
        // View-model mask 0x6. With a null view model the count stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.TransactionCount
                    viewModelGetTransactionCount = viewModel.getTransactionCount();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The int overload of TextView.setText reads its argument as a string resource id, not
            // as a number to display.
            this.emptyText.setText(viewModelGetTransactionCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The secondary color and the smallTitleEmphasis font style the message.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.emptyText, themeGlobalStyleColorSecondary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.emptyText, themeGlobalStyleFontSmallTitleEmphasis);
        }
    }
}
