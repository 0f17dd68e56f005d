/*
 * Abstract data-binding class for the fragment_edit_goal_vault layout. It holds the inflated views
 * as final fields and keeps the view model, theme and fragment for a subclass to set through the
 * abstract setters. Static inflate and bind entry points create an instance through
 * ViewDataBinding with the default binding component. The fields vm, theme and fragment are only
 * read here: getViewModel and getVm return the same field, and setViewModel forwards to setVm.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultsEditGoalFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentEditGoalVaultBinding extends ViewDataBinding {
    public final ThemeButton primaryButton;

    public final ThemeButton secondaryButton;

    public final EditText nameInput;

    public final GDEditText amountInput;

    public final TextView dateText;

    public final GDEditText notesInput;

    public final TextView statusText;

    /**
     * Protected so a subclass can assign it; both getVm and getViewModel return this one field.
     */
    protected CreateGoalVaultViewModel vm;

    protected Theme theme;

    protected VaultsEditGoalFragment fragment;

    // The same views under the names the Impl uses.
    public final TextView nameErrorText;
    public final TextView endDateText;

    public FragmentEditGoalVaultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ThemeButton primaryButton, ThemeButton secondaryButton,
            EditText nameInput, GDEditText amountInput, TextView dateText, GDEditText notesInput,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.dateText = dateText;
        this.notesInput = notesInput;
        this.statusText = statusText;
        // nameErrorText gets the dateText view and endDateText gets the statusText view, so each
        // pair names one widget, and a change made through either name shows on that same view.
        this.nameErrorText = dateText;
        this.endDateText = statusText;
    }

    public abstract void setFragment(VaultsEditGoalFragment fragment);

    public abstract void setVm(CreateGoalVaultViewModel vm);

    /** VaultsEditGoalFragment sets the view model under this name. */
    public void setViewModel(CreateGoalVaultViewModel viewModel) {
        // Forwards to the abstract setVm, so both setter names reach the same subclass method.
        setVm(viewModel);
    }

    public CreateGoalVaultViewModel getViewModel() {
        return vm;
    }

    public abstract void setTheme(Theme theme);

    public CreateGoalVaultViewModel getVm() {
        return vm;
    }

    public Theme getTheme() {
        return theme;
    }

    public VaultsEditGoalFragment getFragment() {
        return fragment;
    }

    /**
     * Inflates fragment_edit_goal_vault under the given parent and attaches it only when
     * attachToRoot is true.
     */
    public static FragmentEditGoalVaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEditGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_edit_goal_vault, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attachment, so the caller must add the root view to a hierarchy
     * itself.
     */
    public static FragmentEditGoalVaultBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentEditGoalVaultBinding>inflateInternal(inflater, R.layout.fragment_edit_goal_vault, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the cast relies on the view matching
     * fragment_edit_goal_vault.
     */
    public static FragmentEditGoalVaultBinding bind(View view) {
        return (FragmentEditGoalVaultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_goal_vault);
    }
}
