package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.core.features.dashboard.GridDashboardThemeModel;
import com.aldania.themelib.Theme;

/**
 * Base for the grid dashboard binding. It keeps the two included bindings and four views as
 * fields.
 */
public abstract class FragmentGridDashboardBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Variable backing fields, which are null until assigned.
     */
    public Theme mThemeLib;
    public GridDashboardFragment mFragment;
    public final LinearLayout linearLayoutScrollItems;
    public final NestedScrollView contentView;
    public final FrameLayout frameLayoutContainer;
    public final ImageView logoImageView;
    public final ItemGridDashboardAccountStatusBinding accountStatus;
    public final ItemGridDashboardContentBinding dashboardContent;

    static {
        NONE = 0;
    }

    /**
     * Each argument is stored in the field of the same name, in the order given.
     */
    public FragmentGridDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutScrollItems
        , NestedScrollView contentView
        , FrameLayout frameLayoutContainer
        , ImageView logoImageView
        , ItemGridDashboardAccountStatusBinding accountStatus
        , ItemGridDashboardContentBinding dashboardContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutScrollItems = linearLayoutScrollItems;
        this.contentView = contentView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.logoImageView = logoImageView;
        this.accountStatus = accountStatus;
        this.dashboardContent = dashboardContent;
    }
    /**
     * Variable setters. Implementations decide how each new value is stored and rebound.
     */
    public abstract void setFragment(GridDashboardFragment Fragment);
    public abstract void setTheme(GridDashboardThemeModel Theme);
    public abstract void setThemeLib(Theme ThemeLib);
}
