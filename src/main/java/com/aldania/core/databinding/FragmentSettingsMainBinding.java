/*
 * Declares the abstract binding for the settings main layout. It holds the included header
 * binding, the scroll view and the title text, plus three bound variables: a dashboard fragment, a
 * Theme and an AccountThemeModel. Subclasses implement the three setters, which store into the
 * m-prefixed fields that the getters return. The static inflate and bind methods create or attach
 * a binding for R.layout.fragment_settings_main through the default DataBindingComponent.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.settings.AccountDashboardFragment;
import com.aldania.core.features.settings.model.AccountThemeModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentSettingsMainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * A nested binding for the included header layout rather than a plain view;
     * FragmentSettingsMainBindingImpl forwards the theme, theme model and fragment into it.
     */
    @NonNull
    public final ItemSettingsHeaderBinding headerBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;
    /**
     * Null until the matching setter runs; the getters return these fields directly.
     */
    public AccountDashboardFragment mDashboardFragment;
    public Theme mTheme;
    public AccountThemeModel mThemeModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match the order in which FragmentSettingsMainBindingImpl passes its
     * cast slots.
     */
    public FragmentSettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemSettingsHeaderBinding headerBinding, RecyclerView menuList, NestedScrollView scrollView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public abstract void setDashboardFragment(@Nullable AccountDashboardFragment dashboardFragment);
    public abstract void setTheme(@Nullable Theme theme);
    public abstract void setThemeModel(@Nullable AccountThemeModel themeModel);

    public AccountDashboardFragment getDashboardFragment() {
        return mDashboardFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    public AccountThemeModel getThemeModel() {
        return mThemeModel;
    }

    public static FragmentSettingsMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_settings_main, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentSettingsMainBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_settings_main, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsMainBinding bind(View view) {
        return (FragmentSettingsMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_main);
    }
}
