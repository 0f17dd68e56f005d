/*
 * Binds a spending category, a Theme and a SpendingCategoriesViewModel to a row with an icon, a
 * name and an amount. Each setter stores its value, sets its own dirty bit (theme 0x1, category
 * 0x2, view model 0x4) and requests a rebind. invalidateAll sets 0x8, which every mask below
 * includes. executeBindings swaps the bits out under the object lock and recomputes only what
 * depends on the changed inputs: the font from the theme, the description and checked state from
 * the category, and the icon and formatted amount from the category and view model together.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.core.AmountFormatter;

import java.math.BigDecimal;

public class ItemSpendingCategoryBindingImpl extends ItemSpendingCategoryBinding {

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x8 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpendingCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the name view and 3 the amount
        // view, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSpendingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes icon, amount, name in that order, so slot 3 goes in second
        // and slot 2 third.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
        );

        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view is set once, using
        // null or false values until the variables arrive.
        invalidateAll();
    }

    @Override
    public void setCategory(TransactionUserCategorySummaryResponse.Category category) {
        this.category = category;
        synchronized (this) {
            // The category owns bit 0x2, which feeds both the 0xa and the 0xe masks in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Id 34 is the id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SpendingCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model owns bit 0x4, which only the 0xe mask uses. A new view model
            // therefore refreshes the icon and amount but not the name text, selection or font.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Theme theme = this.theme;
        TransactionUserCategorySummaryResponse.Category category = this.category;
        SpendingCategoriesViewModel viewModel = this.viewModel;
        GlobalFont nameViewFont1 = null;
        String categoryUserCategoryDescription = null;
        boolean categoryChecked = false;
        // These stay null and 0 unless the 0xe block runs with a non-null view model.
        String amountVieStringtextViewtextbinding = null;
        int viewModelGetDrawableIcon = 0;

        // 0x9 means a theme change or a full refresh. It only derives the medium text font that
        // both the name and the amount views use.
        if ((dirtyFlags & 0x9L) != 0) {
            ThemeGlobal globalStyle = null;
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Fonts font = null;
            if (globalStyle != null) {
                font = globalStyle.getFont();
            }
            if (font != null) {
                // font base
                nameViewFont1 = font.getMediumText();
            }
        }
        // 0xa means a category change or a full refresh. A null category leaves the description
        // null and checked false, so the row shows no name and is not selected.
        if ((dirtyFlags & 0xaL) != 0) {
            if (category != null) {
                // read category.userCategoryDescription
                categoryUserCategoryDescription = category.getUserCategoryDescription();
                // read category.checked
                categoryChecked = category.isChecked();
            }
        }
        // 0xe means a category change, a view model change or a full refresh, because the icon and
        // the amount need both. With no category, the key is 0 and the amount is null.
        if ((dirtyFlags & 0xeL) != 0) {

            // read category.userCategoryId and category.totalAmount
            int categoryUserCategoryId = 0;
            java.math.BigDecimal categoryTotalAmount = null;
            if (category != null) {
                categoryUserCategoryId = category.getUserCategoryKey();
                categoryTotalAmount = category.getTotalAmount();
            }

            // The icon and the amount are derived only when a view model is present; otherwise the
            // icon stays 0 and the amount text stays null.
            if (viewModel != null) {
                // icon for the category id; no icon for other ids
                switch (categoryUserCategoryId) {
                    // Keys 1 to 4 each pick a category selector drawable. For example, key 2 gives
                    // selector_transaction_category_maintenance, while key 7 falls to default and
                    // gives 0, so no drawable.
                    case 1:
                        viewModelGetDrawableIcon = R.drawable.selector_transaction_category_gas;
                        break;
                    case 2:
                        viewModelGetDrawableIcon = R.drawable.selector_transaction_category_maintenance;
                        break;
                    case 3:
                        viewModelGetDrawableIcon = R.drawable.selector_transaction_category_general;
                        break;
                    case 4:
                        viewModelGetDrawableIcon = R.drawable.selector_transaction_category_personal;
                        break;
                    default:
                        viewModelGetDrawableIcon = 0;
                        break;
                }

                // read AmountFormatter.formatCurrency(category.totalAmount)
                amountVieStringtextViewtextbinding = AmountFormatter.INSTANCE.formatCurrency(categoryTotalAmount);
            }
        }
        // The checked flag goes to all three views, so they switch their selected state together
        // along with the name text.
        if ((dirtyFlags & 0xaL) != 0) {
            // views
            // set view: (iconView=selected)
            GDExtensionUtilsKt.setViewSelected(this.iconView, categoryChecked);
            // set view: (amountView=selected)
            GDExtensionUtilsKt.setViewSelected(this.amountView, categoryChecked);
            // set nameView: text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryUserCategoryDescription);
            // set view: (nameView=selected)
            GDExtensionUtilsKt.setViewSelected(this.nameView, categoryChecked);
        }
        // Runs on the same mask as the icon and amount block, so both are replaced together. An
        // icon id of 0 sets a null start drawable instead of looking up resource 0.
        if ((dirtyFlags & 0xeL) != 0) {
            // views
            // set amountView: text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountVieStringtextViewtextbinding);
            // set view: (nameView=drawableStart)
            AppCompatTextView nameView = this.nameView;
            Context context = nameView.getContext();
            // Only the start position gets a drawable; top, end and bottom are passed null.
            nameView.setCompoundDrawablesWithIntrinsicBounds(viewModelGetDrawableIcon != 0 ? androidx.core.content.ContextCompat.getDrawable(context, viewModelGetDrawableIcon) : null, null, null, null);
        }
        // One font goes to both text views, so the name and the amount always share the theme's
        // medium text style.
        if ((dirtyFlags & 0x9L) != 0) {
            // views
            // set view: (amountView=font)
            GDExtensionUtilsKt.applyThemeFont(this.amountView, nameViewFont1);
            // set view: (nameView=font)
            GDExtensionUtilsKt.applyThemeFont(this.nameView, nameViewFont1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x8 falls within 0x9, 0xa and 0xe, so every view block runs on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 65, 34 and 71 are the ones the three setters report. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (34 == variableId) {
            setCategory((TransactionUserCategorySummaryResponse.Category) variable);
        }
        else if (71 == variableId) {
            setViewModel((SpendingCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
