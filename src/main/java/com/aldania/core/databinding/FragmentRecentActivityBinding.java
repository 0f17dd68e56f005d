/*
 * Declares the recent activity binding. It keeps the included toolbar binding under two final
 * fields and stores the theme and view model variables that subclasses set through the abstract
 * setters. It also offers static helpers that inflate or bind the recent activity layout with the
 * default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.LockableViewPager;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRecentActivityBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block and read nowhere in this class.
     */
    public static final int ZERO;
    /**
     * Unlike the other bindings these variables are protected and have no m prefix; only subclass
     * setters write them, and the getters return them unchanged.
     */
    protected Theme theme;
    protected P2PTransactionViewModel viewModel;
    public final ItemRecentActivityToolbarBinding toolbar;
    // The included toolbar under the name the Impl uses.
    public final ItemRecentActivityToolbarBinding titleLayout;

    static {
        ZERO = 0;
    }

    /**
     * Only the toolbar argument is stored; the local field count goes straight to ViewDataBinding.
     */
    public FragmentRecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemRecentActivityToolbarBinding toolbar
        , LockableViewPager vpRecentActivities
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // titleLayout and toolbar are one object, so changes made through either name affect the
        // same included binding.
        this.titleLayout = toolbar;
    }

    public abstract void setTheme(Theme Theme);
    public abstract void setViewModel(P2PTransactionViewModel ViewModel);

    public Theme getTheme() {
        return theme;
    }

    public P2PTransactionViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentRecentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_recent_activity, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentRecentActivityBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_recent_activity, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view using the default component and the recent
     * activity layout id.
     */
    public static FragmentRecentActivityBinding bind(View view) {
        return (FragmentRecentActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recent_activity);
    }
}
