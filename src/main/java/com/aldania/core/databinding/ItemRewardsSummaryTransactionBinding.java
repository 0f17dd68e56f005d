/*
 * Declares the view fields and the two bindable variables, a transaction view model and a theme,
 * for a reward summary transaction row. A subclass supplies the setters and the code that writes
 * values into these views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.cashbackrewards.viewmodel.CBRTransactionItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemRewardsSummaryTransactionBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setViewModel, and read back by getViewModel.
     */
    protected CBRTransactionItemViewModel viewModel;

    /**
     * Stores the six views that the subclass casts out of its bindings array, in argument order.
     * The int goes straight to ViewDataBinding.
     */
    public ItemRewardsSummaryTransactionBinding(Object obj, View view, int i2, TextView textView,
         TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout,
         TextView textView5) {
        super(obj, view, i2);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.iconImage = imageView;
        this.container = linearLayout;
        this.amountText = textView5;
    }

    /**
     * Written by the subclass's setTheme, and read by getTheme and during binding.
     */
    protected Theme theme;
    public abstract void setViewModel(@Nullable CBRTransactionItemViewModel value);
    public abstract void setTheme(@Nullable Theme Theme);

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView amountText;

    public CBRTransactionItemViewModel getViewModel() {
        return viewModel;
    }

    public Theme getTheme() {
        return theme;
    }
}
