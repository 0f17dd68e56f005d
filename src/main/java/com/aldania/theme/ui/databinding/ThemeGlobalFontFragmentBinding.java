/*
 * Declares the typed view holder for the global font fragment layout, exposing its list and two
 * constraint layouts as final fields, and offers static factories to create it. The two inflate
 * overloads without a component and bind(View) fetch the default component and fall through to the
 * deprecated overloads. Those call the ViewDataBinding helpers with the layout resource, so the
 * concrete binding for that layout comes back.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.theme.ui.R;

public abstract class ThemeGlobalFontFragmentBinding extends ViewDataBinding {
    public final RecyclerView fontList;
    public final ConstraintLayout globalListLayout;

    public final ConstraintLayout themeGlobalFontFragment;

    @SuppressWarnings("deprecation")
    public ThemeGlobalFontFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView fontList
        , ConstraintLayout globalListLayout
        , ConstraintLayout themeGlobalFontFragment
    ) {
        // localFieldCount tells the base class how much listener storage to set up for observed
        // fields; the subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.fontList = fontList;
        this.globalListLayout = globalListLayout;
        this.themeGlobalFontFragment = themeGlobalFontFragment;
    }

    public static ThemeGlobalFontFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    public static ThemeGlobalFontFragmentBinding inflate(LayoutInflater inflater) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    public static ThemeGlobalFontFragmentBinding bind(View view) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }


    @Deprecated
    public static ThemeGlobalFontFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // with true, the inflated view is also added to it.
        return ViewDataBinding.<ThemeGlobalFontFragmentBinding>inflateInternal(inflater, R.layout.theme_global_font_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static ThemeGlobalFontFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false leaves the inflated view detached, with no layout
        // parameters from a parent.
        return ViewDataBinding.<ThemeGlobalFontFragmentBinding>inflateInternal(inflater, R.layout.theme_global_font_fragment, null, false, component);
    }
    @Deprecated
    public static ThemeGlobalFontFragmentBinding bind(View view, Object component) {
        // The view must already be inflated from this layout; the cast relies on the helper
        // returning this layout's binding.
        return (ThemeGlobalFontFragmentBinding)bind(component, view, R.layout.theme_global_font_fragment);
    }


}
