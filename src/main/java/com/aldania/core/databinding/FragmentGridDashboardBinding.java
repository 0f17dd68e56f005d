/*
 * Declares the abstract binding for the grid dashboard layout: it holds the layout's views and two
 * included item bindings, plus the fragment, theme and theme model that a concrete subclass
 * assigns through the abstract setters. The static inflate and bind methods create or attach an
 * instance for the fragment_grid_dashboard layout through ViewDataBinding's default component. The
 * getters read back whatever the setters last stored, or null before the first set. Each view
 * reference is stored under several final names, so code using any alias reaches the same object.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentGridDashboardBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Backing fields for the getters; they stay null until setTheme or setFragment in the subclass
     * stores into them.
     */
    public Theme mTheme;
    public GridDashboardFragment mFragment;
    /**
     * Views handed in by the subclass constructor; being final, they are fixed for the life of the
     * binding.
     */
    public final LinearLayout linearLayoutScrollItems;
    public final NestedScrollView contentView;
    public final FrameLayout frameLayoutContainer;
    public final ImageView logoImageView;
    /**
     * Bindings of the two included items rather than plain views, so the views inside those items
     * are reached through these objects.
     */
    public final ItemGridDashboardAccountStatusBinding accountStatus;
    public final ItemGridDashboardContentBinding dashboardContent;
    // The same views under the names the Impl and GridDashboardFragment use.
    public final LinearLayout containerLayout;
    public final NestedScrollView scrollView;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final ItemGridDashboardAccountStatusBinding mboundView1;
    public final ItemGridDashboardContentBinding mboundView2;
    public final ItemGridDashboardAccountStatusBinding accountStatusBinding;
    public final ItemGridDashboardContentBinding contentBinding;
    /**
     * Read by getThemeModel; null until setThemeModel stores a value here.
     */
    public GridDashboardThemeModel mThemeModel;

    static {
        NONE = 0;
    }

    /**
     * Each argument is kept under several names; for example the accountStatus argument ends up in
     * accountStatus, mboundView1 and accountStatusBinding, and all three refer to the one object.
     */
    public FragmentGridDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutScrollItems
        , NestedScrollView contentView
        , FrameLayout frameLayoutContainer
        , ImageView logoImageView
        , ItemGridDashboardAccountStatusBinding accountStatus
        , ItemGridDashboardContentBinding dashboardContent
        ) {
        // The local field count goes to ViewDataBinding before any field here is assigned, because
        // Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutScrollItems = linearLayoutScrollItems;
        this.contentView = contentView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.logoImageView = logoImageView;
        this.accountStatus = accountStatus;
        this.dashboardContent = dashboardContent;
        this.containerLayout = linearLayoutScrollItems;
        this.scrollView = contentView;
        this.frameContainer = frameLayoutContainer;
        this.imageView = logoImageView;
        this.mboundView1 = accountStatus;
        this.mboundView2 = dashboardContent;
        this.accountStatusBinding = accountStatus;
        this.contentBinding = dashboardContent;
    }
    /**
     * Only declared here; the getters below return the m-fields, so they reflect a set only if the
     * implementing class stores into those fields.
     */
    public abstract void setFragment(GridDashboardFragment Fragment);
    public abstract void setTheme(Theme Theme);
    public abstract void setThemeModel(GridDashboardThemeModel ThemeModel);

    public GridDashboardFragment getFragment() {
        return mFragment;
    }

    public GridDashboardThemeModel getThemeModel() {
        return mThemeModel;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates the dashboard layout against root; with attachToRoot false the layout params come
     * from root but the view is not added to it.
     */
    public static FragmentGridDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGridDashboardBinding>inflateInternal(inflater, R.layout.fragment_grid_dashboard, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null root and false, so no layout params are taken from a parent.
     */
    public static FragmentGridDashboardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentGridDashboardBinding>inflateInternal(inflater, R.layout.fragment_grid_dashboard, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the binding found for that
     * view is of this type.
     */
    public static FragmentGridDashboardBinding bind(View view) {
        return (FragmentGridDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_grid_dashboard);
    }
}
