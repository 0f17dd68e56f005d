/*
 * Declares the views and the theme variable for a layout holding a view pager, its page indicator
 * and a container; a subclass supplies setTheme and the rebinding logic.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldania.baseuilib.extension.ViewPagerIndicator;
import com.aldania.themelib.Theme;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {

    /**
     * Holds the last theme passed to setTheme; getTheme returns it, and the subclass reads it when
     * rebinding.
     */
    public Theme mTheme;
    public final ViewPagerIndicator indicator;
    public final ViewPager viewPager;
    public final ConstraintLayout container;

    public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerIndicator indicator
        , ViewPager viewPager
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.container = container;
    }

    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
