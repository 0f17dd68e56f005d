/*
 * Declares the typed view holder for the font item layout, with the two text views and the root
 * layout as final fields. The short inflate and bind overloads look up the default component and
 * forward to the deprecated overloads. Those pass the layout resource to the ViewDataBinding
 * helpers, which return the concrete subclass created for that layout.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.theme.ui.R;

public abstract class ThemeGlobalFontItemBinding extends ViewDataBinding {
    public final TextView fontDescription;
    public final TextView fontName;
    public final ConstraintLayout themeGlobalFontItem;

    @SuppressWarnings("deprecation")
    public ThemeGlobalFontItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView fontDescription
        , TextView fontName
        , ConstraintLayout themeGlobalFontItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fontDescription = fontDescription;
        this.fontName = fontName;
        this.themeGlobalFontItem = themeGlobalFontItem;
    }

    public static ThemeGlobalFontItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Forwards root and attachToRoot unchanged. When attachToRoot is true and root is
        // non-null, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, component);
    }
    public static ThemeGlobalFontItemBinding inflate(LayoutInflater inflater) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the item view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, component);
    }
    public static ThemeGlobalFontItemBinding bind(View view) {
        // reads the shared static field; the component passed on is null
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }


    @Deprecated
    public static ThemeGlobalFontItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ThemeGlobalFontItemBinding>inflateInternal(inflater, R.layout.theme_global_font_item, root, attachToRoot, component);
    }
    @Deprecated
    public static ThemeGlobalFontItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ThemeGlobalFontItemBinding>inflateInternal(inflater, R.layout.theme_global_font_item, null, false, component);
    }
    @Deprecated
    public static ThemeGlobalFontItemBinding bind(View view, Object component) {
        // The result is cast to this class, which holds only when the view was inflated from the
        // font item layout.
        return (ThemeGlobalFontItemBinding)bind(component, view, R.layout.theme_global_font_item);
    }


}
