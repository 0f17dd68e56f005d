/*
 * Abstract binding for the goal-vault confirmation layout. It holds the confirm button and the
 * title and body text views, plus three bound variables: the confirming fragment, its view model
 * and a Theme, whose setters are left to the implementing class. The static inflate and bind
 * methods tie the binding to fragment_confirm_goal_vault through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.CreateGoalConfirmFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentConfirmGoalVaultBinding extends ViewDataBinding {

    public final ThemeButton confirmButton;
    public final TextView titleText;
    public final TextView bodyText;
    public final static int defaultIndex = 0;
    /**
     * These three stay null until the matching setter runs; the getters below just return them.
     */
    protected CreateGoalConfirmFragment fragment;
    protected CreateGoalConfirmViewModel viewModel;
    protected Theme theme;


    /**
     * _localFieldCount tells the superclass how many observable fields the implementing class
     * tracks.
     */
    public FragmentConfirmGoalVaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton confirmButton
        , TextView titleText
        , TextView bodyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
    /**
     * Declared abstract, so only a subclass assigns the fragment field.
     */
    public abstract void setFragment(CreateGoalConfirmFragment Fragment);

    public abstract void setTheme(Theme Theme);

    public abstract void setViewModel(CreateGoalConfirmViewModel ViewModel);

    public CreateGoalConfirmFragment getFragment() {
        return fragment;
    }

    public CreateGoalConfirmViewModel getViewModel() {
        return viewModel;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates the layout under root for layout parameters; whether it is attached depends on
     * attachToRoot.
     */
    public static FragmentConfirmGoalVaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConfirmGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_confirm_goal_vault, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must attach the returned root view.
     */
    public static FragmentConfirmGoalVaultBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentConfirmGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_confirm_goal_vault, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_confirm_goal_vault layout.
     */
    public static FragmentConfirmGoalVaultBinding bind(View view) {
        return (FragmentConfirmGoalVaultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_confirm_goal_vault);
    }
}
