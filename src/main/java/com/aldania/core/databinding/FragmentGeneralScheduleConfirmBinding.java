/*
 * Abstract data-binding class for the fragment_general_schedule_confirm layout, holding its
 * confirm button and two text views. The subclass's abstract setters store the fragment, view
 * model and theme in the public m-prefixed fields, and the getters here return them. Static
 * inflate and bind methods create the instance through ViewDataBinding with the default binding
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment;
import com.aldania.core.features.vaults.viewmodel.VaultGeneralScheduleConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentGeneralScheduleConfirmBinding extends ViewDataBinding {
    public final ThemeButton confirmButton;
    public final TextView titleText;
    public final TextView detailText;

    /**
     * These variable fields are public as well as returned by the getters, so callers can read
     * them directly.
     */
    public VaultGeneralScheduleConfirmViewModel mViewModel;

    public Theme mTheme;

    public VaultGeneralScheduleConfirmFragment mFragment;

    public FragmentGeneralScheduleConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ThemeButton confirmButton, TextView titleText,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public abstract void setFragment(VaultGeneralScheduleConfirmFragment fragment);

    public abstract void setViewModel(
            VaultGeneralScheduleConfirmViewModel VaultGeneralScheduleConfirmViewModel);

    public abstract void setTheme(Theme Theme);

    public VaultGeneralScheduleConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public Theme getTheme() {
        return mTheme;
    }

    public VaultGeneralScheduleConfirmFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true.
     */
    public static FragmentGeneralScheduleConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGeneralScheduleConfirmBinding>inflateInternal(inflater, R.layout.fragment_general_schedule_confirm, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root view.
     */
    public static FragmentGeneralScheduleConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentGeneralScheduleConfirmBinding>inflateInternal(inflater, R.layout.fragment_general_schedule_confirm, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding made for a view already inflated from this layout.
     */
    public static FragmentGeneralScheduleConfirmBinding bind(View view) {
        return (FragmentGeneralScheduleConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_general_schedule_confirm);
    }
}
