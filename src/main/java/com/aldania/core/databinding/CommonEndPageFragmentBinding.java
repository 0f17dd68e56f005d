/*
 * Declares the binding for the common end-page layout: title and subtitle references and a theme
 * variable. Its static inflate and bind helpers all pass `R.layout.common_end_page_fragment` and
 * the default binding component to the data binding library, which produces the concrete subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class CommonEndPageFragmentBinding extends ViewDataBinding {
    public static final int zeroIndex;
    protected Theme theme;

    public final TextView titleText;
    public final TextView subtitleText;

    public CommonEndPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeButton buttonCommon, ThemeButton buttonCommonSecondary, ImageView imageCommonIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;


    }
    public abstract void setTheme(Theme theme);
    static {
        zeroIndex = 0;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * When `root` is non-null it supplies the layout params for the inflated view; `attachToRoot`
     * decides whether the view is also added to it.
     */
    public static CommonEndPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CommonEndPageFragmentBinding>inflateInternal(inflater, R.layout.common_end_page_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout params from a
     * container.
     */
    public static CommonEndPageFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<CommonEndPageFragmentBinding>inflateInternal(inflater, R.layout.common_end_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the library's result to this type.
     */
    public static CommonEndPageFragmentBinding bind(View view) {
        return (CommonEndPageFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_end_page_fragment);
    }
}
