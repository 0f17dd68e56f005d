/*
 * Declares the binding type for the fragment_create_goal_vault layout. It holds six views, exposes
 * getters for fragment, theme and view model fields whose setters a subclass implements, and
 * offers static inflate and bind helpers that use the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.CreateGoalVaultFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentCreateGoalVaultBinding extends ViewDataBinding {

    public static final int defaultState;
    public final ThemeButton confirmButton;
    public final EditText nameInput;
    public final GDEditText descriptionInput;
    public final TextView errorLabel;
    public final GDEditText amountInput;
    public final TextView hintLabel;
    protected CreateGoalVaultFragment fragment;
    protected Theme theme;
    protected CreateGoalVaultViewModel viewModel;

    static {
        defaultState = 0;
    }

    /**
     * localFieldCount goes to ViewDataBinding. The six views are stored exactly as passed, with no
     * null checks.
     */
    public FragmentCreateGoalVaultBinding(Object bindingComponent, View root, int localFieldCount
        , ThemeButton confirmButton
        , EditText nameInput
        , GDEditText descriptionInput
        , TextView errorLabel
        , GDEditText amountInput
        , TextView hintLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.errorLabel = errorLabel;
        this.amountInput = amountInput;
        this.hintLabel = hintLabel;
    }
    /**
     * Subclasses write the protected fields in these setters, and the getters below return them.
     */
    public abstract void setFragment(CreateGoalVaultFragment Fragment);
    public abstract void setTheme(Theme Theme);
    public abstract void setViewModel(CreateGoalVaultViewModel ViewModel);

    public CreateGoalVaultFragment getFragment() {
        return fragment;
    }

    public Theme getTheme() {
        return theme;
    }

    public CreateGoalVaultViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentCreateGoalVaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCreateGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_create_goal_vault, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is returned detached and without parent layout
     * parameters.
     */
    public static FragmentCreateGoalVaultBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCreateGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_create_goal_vault, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated. The view must come from fragment_create_goal_vault
     * for the cast to succeed.
     */
    public static FragmentCreateGoalVaultBinding bind(View view) {
        return (FragmentCreateGoalVaultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_goal_vault);
    }
}
