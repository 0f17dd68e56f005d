package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.LockableViewPager;
import com.aldania.themelib.Theme;

/**
 * Exposes the rewards wallet container and its view pager, plus the tabbed toolbar include that
 * receives the same theme.
 */
public abstract class FragmentRewardsWalletBinding extends ViewDataBinding   {

        public FragmentRewardsWalletBinding(Object obj, View view, int i, ToolbarWithTabsBinding toolbarWithTabsBinding, LinearLayout linearLayout, LockableViewPager lockableViewPager) {
            super(obj, view, i);
            
            this.toolbarWithTabsBinding = toolbarWithTabsBinding;
            this.linearLayout = linearLayout;
            this.viewPager = lockableViewPager;
        }

    /**
     * Implementations store the theme and schedule a rebind.
     */
    public abstract void setTheme(Theme theme);

    public Theme theme;

        public final ToolbarWithTabsBinding toolbarWithTabsBinding;
        public final LinearLayout linearLayout;public final LockableViewPager viewPager;

        public static final int emptyIndex = 0;
}
