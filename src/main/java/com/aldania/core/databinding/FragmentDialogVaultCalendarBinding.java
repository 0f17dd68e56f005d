/*
 * Abstract base binding for the vault calendar dialog layout. It holds final references to the
 * dialog's six views and two variable fields, the theme and the dialog fragment. Subclasses set
 * those fields through the abstract setters, and the getters read them back. The static inflate
 * and bind methods create a binding for the layout resource, or attach one to it, using the
 * default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.calendar.CalendarView;
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentDialogVaultCalendarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView weekdayText;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView selectedDateText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    public Theme mTheme;
    public VaultCalendarChooseDialogFragment mDialogFragment;

    public FragmentDialogVaultCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , TextView weekdayText
        , CalendarView calendarView
        , TextView selectedDateText
        , TextView cancelText
        , TextView confirmText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.weekdayText = weekdayText;
        this.calendarView = calendarView;
        this.selectedDateText = selectedDateText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public abstract void setTheme(@Nullable Theme theme);

    public abstract void setDialogFragment(@Nullable VaultCalendarChooseDialogFragment dialogFragment);

    /**
     * Returns the value the subclass last stored, or null until one is stored.
     */
    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Returns the dialog fragment the subclass last stored, or null until one is stored.
     */
    public VaultCalendarChooseDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    /**
     * Inflates the layout with the default binding component; root and attachToRoot carry the
     * usual LayoutInflater meaning.
     */
    public static FragmentDialogVaultCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDialogVaultCalendarBinding>inflateInternal(inflater, R.layout.fragment_dialog_vault_calendar, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentDialogVaultCalendarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDialogVaultCalendarBinding>inflateInternal(inflater, R.layout.fragment_dialog_vault_calendar, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that must already hold this layout; the cast assumes bind returns
     * this binding type for that layout id.
     */
    public static FragmentDialogVaultCalendarBinding bind(View view) {
        return (FragmentDialogVaultCalendarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_vault_calendar);
    }
}
