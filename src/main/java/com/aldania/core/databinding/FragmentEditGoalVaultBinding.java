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

/**
 * Binding for the edit-goal vault screen. The view fields are final and set once at construction.
 * The fragment, view model and theme are swapped in later through the abstract setters.
 */
public abstract class FragmentEditGoalVaultBinding extends ViewDataBinding {
    public final ThemeButton primaryButton;

    public final ThemeButton secondaryButton;

    public final EditText nameInput;

    public final GDEditText amountInput;

    public final TextView dateText;

    public final GDEditText notesInput;

    public final TextView statusText;

    public CreateGoalVaultViewModel mViewModel;

    public Theme mTheme;

    public VaultsEditGoalFragment mFragment;

    /**
     * The views arrive in layout order. _localFieldCount goes straight to ViewDataBinding as the
     * number of observed fields.
     */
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
    }

    public abstract void setFragment(VaultsEditGoalFragment fragment);

    public abstract void setViewModel(CreateGoalVaultViewModel viewModel);

    public abstract void setTheme(Theme theme);

}
