/*
 * Declares the typed view holder for the global property fragment layout, exposing a tab bar, the
 * root layout and a ViewPager2 as final fields. The factories without a component argument read
 * the default component and forward to the deprecated overloads. Those call the ViewDataBinding
 * helpers with the layout resource, so the returned object is the concrete binding for that
 * layout.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.aldania.theme.ui.R;

public abstract class ThemeGlobalPropertyFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ConstraintLayout themeGlobalPropertyFragment;
    public final ViewPager2 themeViewerFragmentPager;

    @SuppressWarnings("deprecation")
    public ThemeGlobalPropertyFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ConstraintLayout themeGlobalPropertyFragment
        , ViewPager2 themeViewerFragmentPager
    ) {
        // The count passed here sets up the base class's listener slots for observable fields; the
        // subclass passes zero, so no slots are used.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.themeGlobalPropertyFragment = themeGlobalPropertyFragment;
        this.themeViewerFragmentPager = themeViewerFragmentPager;
    }

    public static ThemeGlobalPropertyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    public static ThemeGlobalPropertyFragmentBinding inflate(LayoutInflater inflater) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    public static ThemeGlobalPropertyFragmentBinding bind(View view) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }


    @Deprecated
    public static ThemeGlobalPropertyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource decides which concrete binding the helper creates. A root given with
        // attachToRoot false only lends layout parameters.
        return ViewDataBinding.<ThemeGlobalPropertyFragmentBinding>inflateInternal(inflater, R.layout.theme_global_property_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static ThemeGlobalPropertyFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view is not attached and parent layout parameters are
        // not applied.
        return ViewDataBinding.<ThemeGlobalPropertyFragmentBinding>inflateInternal(inflater, R.layout.theme_global_property_fragment, null, false, component);
    }
    @Deprecated
    public static ThemeGlobalPropertyFragmentBinding bind(View view, Object component) {
        // The helper picks the binding class from this layout's resource id, not from the view, so
        // the view passed in must be the root of this layout.
        return (ThemeGlobalPropertyFragmentBinding)bind(component, view, R.layout.theme_global_property_fragment);
    }


}
