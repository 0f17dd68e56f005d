/*
 * Declares the binding base for the simple view page item: it keeps the TextView and the theme,
 * leaves setTheme to the subclass, and offers static inflate and bind helpers that all go through
 * the default DataBindingComponent.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ItemSimpleViewPageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected Theme theme;

    public final android.widget.TextView textView;

    public ItemSimpleViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgVaultIconViewpager
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setTheme(Theme theme);

    /**
     * Returns whatever the subclass's setTheme stored, and null before that.
     */
    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates item_simple_view_page. With attachToRoot false, the parent only supplies layout
     * params and the new view is not added to it.
     */
    public static ItemSimpleViewPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSimpleViewPageBinding>inflateInternal(inflater, R.layout.item_simple_view_page, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params.
     */
    public static ItemSimpleViewPageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ItemSimpleViewPageBinding>inflateInternal(inflater, R.layout.item_simple_view_page, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleViewPageBinding bind(View view) {
        // Binds to a view that is already inflated. The cast assumes the view came from
        // item_simple_view_page.
        return (ItemSimpleViewPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simple_view_page);
    }
}
