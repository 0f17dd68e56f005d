/*
 * Abstract base binding for the transfer screen. It stores the views given by a subclass, most of
 * them under two field names that point at the same object, and it holds theme, fragment and view
 * model references whose setters subclasses implement. Static inflate and bind helpers create or
 * attach a binding for the fragment_ach_make_transfer layout through the default binding
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;
import com.aldania.core.features.ach.viewmodel.AchMakeAchTransferViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAchMakeTransferBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final GDEditText amountInput;
    public final ThemeButton submitButton;
    public final AppCompatImageView iconImage;
    public final TextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView feeLabel;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView memoLabel;
    public final AppCompatTextView noteText;
    public final TextView balanceText;
    public final AppCompatTextView limitText;
    public final AppCompatTextView helpText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * The getters return these fields as they stand. They are null until something assigns them.
     */
    public Theme mTheme;
    public AchMakeTransferFragment mFragment;
    public AchMakeAchTransferViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the Impl uses.
    public final TextView disclaimer;
    public final ConstraintLayout transferCard;
    public final GDEditText amount;
    public final ThemeButton continueButton;
    public final AppCompatImageView swapButton;
    public final TextView currencySymbol;
    public final AppCompatTextView arrivalLabel;
    public final AppCompatTextView arrivalText;
    public final AppCompatTextView fromLabel;
    public final AppCompatTextView fromAccountName;
    public final AppCompatTextView feeText;
    public final AppCompatTextView toLabel;
    public final AppCompatTextView toAccountName;
    public final View feeDivider;
    public final View fromDivider;
    public final View toDivider;

    /**
     * Each alias is set from the same argument as its primary field, so both names always refer to
     * one view. The pairing is not by position: toLabel takes memoLabel, feeText takes noteText
     * and toAccountName takes helpText, while balanceText and limitText have no alias.
     */
    public FragmentAchMakeTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView titleText, ConstraintLayout contentLayout,
                                             GDEditText amountInput, LinearLayout noteLayout,
                                             ThemeButton submitButton, AppCompatImageView iconImage,
                                             TextView statusText, AppCompatTextView subtitleText,
                                             AppCompatTextView amountLabel, AppCompatTextView feeLabel,
                                             AppCompatTextView dateLabel, AppCompatTextView memoLabel,
                                             AppCompatTextView noteText, TextView balanceText,
                                             AppCompatTextView limitText, AppCompatTextView helpText,
                                             View divider1, View divider2, View divider3) {
        // The local field count is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.feeLabel = feeLabel;
        this.dateLabel = dateLabel;
        this.memoLabel = memoLabel;
        this.noteText = noteText;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.helpText = helpText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        // The aliases read the constructor arguments, not the primary fields, so their order
        // relative to the assignments above does not matter.
        this.disclaimer = titleText;
        this.transferCard = contentLayout;
        this.amount = amountInput;
        this.continueButton = submitButton;
        this.swapButton = iconImage;
        this.currencySymbol = statusText;
        this.arrivalLabel = subtitleText;
        this.arrivalText = amountLabel;
        this.fromLabel = feeLabel;
        this.fromAccountName = dateLabel;
        this.feeText = noteText;
        this.toLabel = memoLabel;
        this.toAccountName = helpText;
        this.feeDivider = divider1;
        this.fromDivider = divider2;
        this.toDivider = divider3;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setFragment(AchMakeTransferFragment fragment);

    public abstract void setViewModel(AchMakeAchTransferViewModel viewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public AchMakeTransferFragment getFragment() {
        return mFragment;
    }

    public AchMakeAchTransferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters. When it is true, the
     * inflated layout is added to root.
     */
    public static FragmentAchMakeTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAchMakeTransferBinding>inflateInternal(inflater, R.layout.fragment_ach_make_transfer, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated view gets no parent layout parameters and is not attached
     * anywhere.
     */
    public static FragmentAchMakeTransferBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAchMakeTransferBinding>inflateInternal(inflater, R.layout.fragment_ach_make_transfer, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated. The cast expects the view to come from
     * fragment_ach_make_transfer.
     */
    public static FragmentAchMakeTransferBinding bind(View view) {
        return (FragmentAchMakeTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ach_make_transfer);
    }
}
