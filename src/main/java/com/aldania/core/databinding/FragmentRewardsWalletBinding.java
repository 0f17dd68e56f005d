/*
 * Declares the base binding for the fragment_rewards_wallet layout. It keeps the included
 * toolbar's binding, the top linear layout and the view pager, and stores the theme set by a
 * subclass. Its static methods build instances from that layout through the default binding
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.LockableViewPager;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsWalletBinding extends ViewDataBinding   {

        /**
         * lockableViewPager is stored as viewPager; toolbarWithTabsBinding is the nested binding
         * of the included toolbar layout, not a view.
         */
        public FragmentRewardsWalletBinding(Object obj, View view, int i, ToolbarWithTabsBinding toolbarWithTabsBinding, LinearLayout linearLayout, LockableViewPager lockableViewPager) {
            super(obj, view, i);
            
            this.toolbarWithTabsBinding = toolbarWithTabsBinding;
            this.linearLayout = linearLayout;
            this.viewPager = lockableViewPager;
        }

    public abstract void setTheme(Theme theme);

    /**
     * Holds the last theme passed to setTheme; it is null until then.
     */
    protected Theme theme;

        public final ToolbarWithTabsBinding toolbarWithTabsBinding;
        public final LinearLayout linearLayout;public final LockableViewPager viewPager;

        public static final int emptyIndex = 0;

    public Theme getTheme() {
        return theme;
    }

    public static FragmentRewardsWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRewardsWalletBinding>inflateInternal(inflater, R.layout.fragment_rewards_wallet, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRewardsWalletBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRewardsWalletBinding>inflateInternal(inflater, R.layout.fragment_rewards_wallet, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated fragment_rewards_wallet layout; the result is
     * cast to this type.
     */
    public static FragmentRewardsWalletBinding bind(View view) {
        return (FragmentRewardsWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_wallet);
    }
}
