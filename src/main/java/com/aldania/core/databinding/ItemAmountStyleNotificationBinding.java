/*
 * Declares the views and variable hooks of an amount-style notification row, leaving the binding
 * itself to a subclass. The constructor stores each view and exposes three of them under second
 * names: contentLayout, notificationMobile and notificationEmail are the same objects as
 * rootLayout, notifyCheckBox and enableCheckBox. setViewModel and setTheme forward to abstract
 * bind methods. The getters read mViewModel and mTheme, which this class never assigns, so they
 * return null unless a subclass's bind method stores the value.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.core.features.settings.NotificationItemViewModel;
import com.aldania.themelib.Theme;

/**
 * Bind notification item in amount style
 */
public abstract class ItemAmountStyleNotificationBinding extends ViewDataBinding {
    /**
     * Written only by subclasses; null until a bind method stores a view model.
     */
    public NotificationItemViewModel mViewModel;
    public Theme mTheme;
    public final AppCompatEditText amountEdit;
    public final TextView label;
    public final LinearLayout rootLayout;
    // The same layout under the name the Impl uses.
    public final LinearLayout contentLayout;
    public final CheckBox enableCheckBox;
    public final GDTextView titleView;
    public final CheckBox notifyCheckBox;
    // The two checkboxes under the names the adapter and listeners use: phone and e-mail.
    public final CheckBox notificationMobile;
    public final CheckBox notificationEmail;
    public final SeekBar amountSeekBar;
    public final GDTextView summaryText;
    public final GDTextView detailText;

    public ItemAmountStyleNotificationBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , @NonNull final GDTextView titleView
            , @NonNull final AppCompatEditText amountEdit
            , @NonNull final LinearLayout rootLayout
            , @NonNull final TextView label
            , @NonNull final CheckBox enableCheckBox
            , @NonNull final CheckBox notifyCheckBox
            , @NonNull final SeekBar amountSeekBar
            , @NonNull final GDTextView summaryText
            , @NonNull final GDTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.amountEdit = amountEdit;
        this.rootLayout = rootLayout;
        // Aliases, not copies: a change made through contentLayout is a change to rootLayout.
        this.contentLayout = rootLayout;
        this.label = label;
        this.enableCheckBox = enableCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        // Mobile maps to the notify checkbox and email to the enable checkbox.
        this.notificationMobile = notifyCheckBox;
        this.notificationEmail = enableCheckBox;
        this.amountSeekBar = amountSeekBar;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }

    public abstract void bindViewModel(@Nullable NotificationItemViewModel viewModel);

    /**
     * Does not store the view model itself; whether getViewModel later returns it depends on the
     * subclass's bindViewModel.
     */
    public void setViewModel(@Nullable NotificationItemViewModel viewModel) {
        bindViewModel(viewModel);
    }

    public abstract void bindTheme(@Nullable Theme theme);

    /**
     * Likewise forwards without storing, so getTheme reflects only what bindTheme keeps in mTheme.
     */
    public void setTheme(@Nullable Theme theme) {
        bindTheme(theme);
    }

    public Theme getTheme() {
        return mTheme;
    }

    public NotificationItemViewModel getViewModel() {
        return mViewModel;
    }
}
