/*
 * Declares the abstract binding for the card-management layout. It holds the view model, fragment
 * and theme variables, keeps final references to the layout's views, and has static inflate and
 * bind entry points that use the default binding component. Subclasses implement the three
 * setters.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.NestedListView;
import com.aldania.core.extension.BankCardView;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentManageCardBinding extends ViewDataBinding {

    /**
     * Fixed at 0 in the static initializer below.
     */
    public static final int NONE;

    public ManageCardViewModel mViewModel;
    public ManageCardFragment mFragment;
    public Theme mTheme;

    public final BankCardView cardView;

    public final ImageView cardIcon;

    public final ImageView actionIcon;

    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    // The same views under the names the Impl uses.
    public final ImageView lockIcon;
    /**
     * Each alias holds the same object as its counterpart, so a change made through either name
     * affects the same view.
     */
    public final RelativeLayout optionalSettingLayout;
    public final RelativeLayout cardSettingsLayout;
    public final TextView manageCardIcon;
    public final TextView manageCardText;
    public final BankCardView cardViewManageCard;

    /**
     * Stores seven of the ten views it receives, each one under two field names.
     */
    public FragmentManageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BankCardView cardView
        , ImageView cardIcon
        , ImageView actionIcon
        , NestedListView cardListView
        , RelativeLayout firstRow
        , RelativeLayout secondRow
        , CheckBox defaultCheckBox
        , CheckBox statusCheckBox
        , TextView titleText
        , TextView subtitleText
    ) {
        // _localFieldCount tells the base class how many observed fields a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardIcon = cardIcon;
        this.actionIcon = actionIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.lockIcon = actionIcon;
        this.optionalSettingLayout = firstRow;
        this.cardSettingsLayout = secondRow;
        this.manageCardIcon = titleText;
        this.manageCardText = subtitleText;
        this.cardViewManageCard = cardView;
    }
    public abstract void setViewModel(ManageCardViewModel viewModel);
    public abstract void setFragment(ManageCardFragment fragment);
    public abstract void setTheme(Theme theme);

    /**
     * Returns the field as stored, which is null until it is assigned.
     */
    public ManageCardViewModel getViewModel() {
        return mViewModel;
    }

    public ManageCardFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates R.layout.fragment_manage_card under root and attaches it only when attachToRoot is
     * true.
     */
    public static FragmentManageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentManageCardBinding>inflateInternal(inflater, R.layout.fragment_manage_card, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the same layout with no parent and no attachment.
     */
    public static FragmentManageCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentManageCardBinding>inflateInternal(inflater, R.layout.fragment_manage_card, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, and the cast assumes that view came from
     * fragment_manage_card.
     */
    public static FragmentManageCardBinding bind(View view) {
        return (FragmentManageCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_card);
    }
}
