/*
 * Declares what the schedule step of vault creation can bind. It holds the buttons, edit texts and
 * text views the subclass passes in. It keeps fragment, Theme and view-model variables whose
 * setters the subclass supplies, and offers static factories that inflate or bind
 * fragment_vault_create_general_schedule. Several views can be reached under two field names.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.core.features.vaults.VaultCreateGeneralScheduleFragment;
import com.aldania.core.features.vaults.viewmodel.VaultCreateGeneralScheduleViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultCreateGeneralScheduleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton buttonVaultCreateGeneralScheduleCancel;
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton buttonVaultCreateGeneralScheduleContinue;
    public final android.widget.EditText editVaultCreateGeneralScheduleName;
    public final android.widget.TextView helperText;
    /**
     * Protected so the subclass setters can assign them; each getter returns the value last set,
     * which is null before any setter runs.
     */
    protected VaultCreateGeneralScheduleFragment fragment;
    protected Theme theme;
    protected VaultCreateGeneralScheduleViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the Impl uses.
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton continueButton;
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton cancelButton;
    public final android.widget.EditText nameEditText;
    public final com.aldania.baseuilib.extension.GDEditText transferAmount;

    /**
     * Views are matched by position, so callers must pass them in exactly this order.
     */
    public FragmentVaultCreateGeneralScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton buttonVaultCreateGeneralScheduleCancel
        , com.aldania.baseuilib.extension.themeButton.ThemeButton buttonVaultCreateGeneralScheduleContinue
        , android.widget.EditText editVaultCreateGeneralScheduleName
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView errorText
        , com.aldania.baseuilib.extension.GDEditText scheduleEditText
        , android.widget.TextView helperText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonVaultCreateGeneralScheduleCancel = buttonVaultCreateGeneralScheduleCancel;
        this.buttonVaultCreateGeneralScheduleContinue = buttonVaultCreateGeneralScheduleContinue;
        this.editVaultCreateGeneralScheduleName = editVaultCreateGeneralScheduleName;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.scheduleEditText = scheduleEditText;
        this.helperText = helperText;
        this.continueButton = buttonVaultCreateGeneralScheduleCancel;
        this.cancelButton = buttonVaultCreateGeneralScheduleContinue;
        // nameEditText is the same object as editVaultCreateGeneralScheduleName, and
        // transferAmount the same GDEditText as scheduleEditText; a change through either name
        // affects the one view.
        this.nameEditText = editVaultCreateGeneralScheduleName;
        this.transferAmount = scheduleEditText;
    }

    /**
     * Declared after the constructor, but these finals are still assigned exactly once in it.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView errorText;
    public final GDEditText scheduleEditText;

    public abstract void setFragment(VaultCreateGeneralScheduleFragment fragment);

    public abstract void setTheme(Theme theme);

    /**
     * The setters are left to the subclass, which stores the value and schedules the rebind.
     */
    public abstract void setViewModel( VaultCreateGeneralScheduleViewModel viewModel);

    public VaultCreateGeneralScheduleFragment getFragment() {
        return fragment;
    }

    public Theme getTheme() {
        return theme;
    }

    public VaultCreateGeneralScheduleViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both inflate overloads and bind use the default binding component; the one-argument overload
     * inflates without a parent.
     */
    public static FragmentVaultCreateGeneralScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultCreateGeneralScheduleBinding>inflateInternal(inflater, R.layout.fragment_vault_create_general_schedule, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateGeneralScheduleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultCreateGeneralScheduleBinding>inflateInternal(inflater, R.layout.fragment_vault_create_general_schedule, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateGeneralScheduleBinding bind(View view) {
        return (FragmentVaultCreateGeneralScheduleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_create_general_schedule);
    }
}
