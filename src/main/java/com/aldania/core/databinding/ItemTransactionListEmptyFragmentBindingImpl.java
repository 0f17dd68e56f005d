/*
 * Binds an empty-state screen with an image and a message. The image depends on the value of the
 * view model's categoryChanges LiveData, the text comes from the transaction count, and the text
 * style comes from the theme's global style. Dirty bits are 0x1 for the observed LiveData, 0x2 for
 * the view model, 0x4 for the theme and 0x8 for a full refresh. Setters and the observer set bits,
 * and executeBindings takes and clears them, computing only the branches whose masks match.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;

public class ItemTransactionListEmptyFragmentBindingImpl extends ItemTransactionListEmptyFragmentBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image has no field in the base class, so it is held here and set from categoryChanges.
     */
    public final android.widget.ImageView mboundView1;

    public ItemTransactionListEmptyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTransactionListEmptyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for categoryChanges.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask used in executeBindings (0xa, 0xb, 0xc), so a full
            // refresh rebinds all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unrecognized ids return false.
        if (48 == variableId) {
            setViewModel((com.aldania.core.features.transactions.adapter.ITransactionViewModel) variable);
        } else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.aldania.core.features.transactions.adapter.ITransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the categoryChanges LiveData that executeBindings registers.
                return onChangeViewModelCategoryChanges((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCategoryChanges(MutableLiveData<java.lang.Integer> ViewModelCategoryChanges, int fieldId) {
        // A whole-value change marks bit 0x1. That bit reaches the image (mask 0xb) but not the
        // count text (mask 0xa).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change made during binding gets its own
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetTransactionCount = 0;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        android.graphics.drawable.Drawable viewModelCategoryChangesGetValueIcNoTransactions = null;
        int viewModelCategoryChangesGetValue = 0;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitleEmphasis = null;
        java.lang.String themeGlobalStyleColorSecondary = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCategoryChanges = null;
        boolean viewModelCategoryChangesGetValueBoolean = false;
        com.aldania.core.features.transactions.adapter.ITransactionViewModel viewModel = mViewModel;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;

        // Mask 0xb runs when categoryChanges changed, the view model was set, or on a full
        // refresh. The observer is re-registered in all three cases so it follows the current view
        // model's LiveData.
        if ((dirtyFlags & 0xbL) != 0) {

            // The count is reread only when the view model changed or on a full refresh; a
            // categoryChanges update alone leaves the text as it is.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.TransactionCount
                    viewModelGetTransactionCount = viewModel.getTransactionCount();
                }
            }

            if (viewModel != null) {
                // read viewModel.categoryChanges
                viewModelCategoryChanges = viewModel.getCategoryChanges();
            }
            // Drops the observer when the view model or its LiveData is null. safeUnbox turns a
            // null value into 0.
            updateLiveDataRegistration(0, viewModelCategoryChanges);
            viewModelCategoryChangesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryChanges != null ? viewModelCategoryChanges.getValue() : null);


            // read safeUnbox(viewModel.categoryChanges.getValue()) == 8
            viewModelCategoryChangesGetValueBoolean = (viewModelCategoryChangesGetValue) == (8);
            // Records which branch was chosen, 0x20 for the value 8 and 0x10 otherwise, in the
            // local copy only. mDirtyFlags is not touched.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCategoryChangesGetValueBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(viewModel.categoryChanges.getValue()) == 8 ? @drawable/ic_flex_no_transactions : @drawable/ic_flex_transaction_error
            viewModelCategoryChangesGetValueIcNoTransactions = viewModelCategoryChangesGetValueBoolean ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_flex_no_transactions))
                    : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_flex_transaction_error));
        }
        // Theme mask 0xc. Any null along theme.globalStyle leaves the font and the color null.
        if ((dirtyFlags & 0xcL) != 0) {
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

            if(themeGlobalStyleFont != null) {
                // read theme.globalStyle.font.smallTitleEmphasis
                themeGlobalStyleFontSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
            }

            if(themeGlobalStyleColor != null) {
                // read theme.globalStyle.color.secondary
                themeGlobalStyleColorSecondary = themeGlobalStyleColor.getSecondary();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: the value 8 shows ic_flex_no_transactions. A null view model gives 0 after
            // safeUnbox, and 0 or any other value shows ic_flex_transaction_error. Both drawables
            // are loaded through AppCompatResources with the image's own context.
            this.mboundView1.setImageDrawable(viewModelCategoryChangesGetValueIcNoTransactions);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setText(int) treats the count as a string resource id.
            this.emptyText.setText(viewModelGetTransactionCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The smallTitleEmphasis font and the secondary color style the message; the image
            // gets no theme styling.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.emptyText, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.emptyText, themeGlobalStyleColorSecondary);
        }
    }
}
