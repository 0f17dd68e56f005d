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

/**
 * Base binding for the create goal-vault layout. It holds the tagged views, and a subclass
 * supplies the three setters.
 */
public abstract class FragmentCreateGoalVaultBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block below.
     */
    public static final int defaultState;
    public final ThemeButton confirmButton;
    public final EditText nameInput;
    public final GDEditText descriptionInput;
    public final TextView errorLabel;
    public final GDEditText amountInput;
    public final TextView hintLabel;
    public CreateGoalVaultFragment mFragment;
    public Theme mTheme;
    public CreateGoalVaultViewModel mViewModel;

    static {
        defaultState = 0;
    }

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields. The views are
     * stored as given.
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
     * Each setter stores its value in the matching m-field and is expected to schedule a rebind.
     */
    public abstract void setFragment(CreateGoalVaultFragment Fragment);
    public abstract void setTheme(Theme Theme);
    public abstract void setViewModel(CreateGoalVaultViewModel ViewModel);
}
