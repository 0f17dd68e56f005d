/*
 * Declares the binding base for one spending-category row. It exposes the icon, name and amount
 * views as final fields. It also keeps the category, theme and view model, which a subclass sets
 * through the abstract setters and the getters read back. Each getter returns only what the
 * matching setter stored, so it is null until that setter has run.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse;
import com.aldania.themelib.Theme;

public abstract class ItemSpendingCategoryBinding extends ViewDataBinding {

    public final AppCompatTextView amountView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;

    /**
     * These are protected so the implementing subclass can write them in its setters; in this
     * class they only back the getters.
     */
    protected TransactionUserCategorySummaryResponse.Category category;
    protected Theme theme;
    protected SpendingCategoriesViewModel viewModel;

    /**
     * The arguments arrive in icon, amount, name order, and a subclass must pass its bound views
     * in that same order.
     */
    public ItemSpendingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView amountView
        , androidx.appcompat.widget.AppCompatTextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.amountView = amountView;
        this.iconView = iconView;
        this.nameView = nameView;
    }
    public abstract void setCategory(TransactionUserCategorySummaryResponse.Category category);
    public abstract void setTheme(Theme theme);
    public abstract void setViewModel(SpendingCategoriesViewModel viewModel);

    public TransactionUserCategorySummaryResponse.Category getCategory() {
        return category;
    }

    public Theme getTheme() {
        return theme;
    }

    public SpendingCategoriesViewModel getViewModel() {
        return viewModel;
    }
}
