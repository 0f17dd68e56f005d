/*
 * Declares the binding for the fragment_ach_landing layout. It keeps four text views and the bound
 * Theme and leaves setTheme to a subclass. Its static inflate and bind factories create instances
 * through ViewDataBinding with the default DataBindingComponent.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAchLandingBinding extends ViewDataBinding {

    public static final int UNSET_ID = 0;
    // variables
    protected Theme theme;
    // views
    public final TextView headerView;
    public final TextView bodyView;
    public final TextView footerView;
    public final TextView linkView;

    /**
     * bindingItemsCount is passed on to ViewDataBinding as its count of observable slots; of the
     * views, only the four TextViews are stored as fields.
     */
    public FragmentAchLandingBinding(Object bindingComponent, View bindingView, int bindingItemsCount
        , ImageView imageView
        , ThemeButton getStartedButton
        , TextView headerView
        , TextView bodyView
        , TextView footerView
        , TextView linkView
        , ScrollView scrollView
        ) {
        super(bindingComponent, bindingView, bindingItemsCount);
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.linkView = linkView;
    }

    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * inflateInternal inflates fragment_ach_landing into root, attached only when attachToRoot is
     * true, and returns the binding made for it.
     */
    public static FragmentAchLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAchLandingBinding>inflateInternal(inflater, R.layout.fragment_ach_landing, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root parameters are not resolved against a
     * container and nothing is attached.
     */
    public static FragmentAchLandingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAchLandingBinding>inflateInternal(inflater, R.layout.fragment_ach_landing, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast holds only when that view was inflated from
     * fragment_ach_landing.
     */
    public static FragmentAchLandingBinding bind(View view) {
        return (FragmentAchLandingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ach_landing);
    }
}
