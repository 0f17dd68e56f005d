/*
 * Declares the abstract binding for the server error layout, holding the error LinearLayout and a
 * RewardsDashboardFragment variable that a subclass accepts through setRewardsFragment. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_server_error through
 * the default DataBindingComponent.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentServerErrorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayout errorLayout;

    /**
     * Written by the subclass's setRewardsFragment and returned by getRewardsFragment; null until
     * a fragment is bound.
     */
    public RewardsDashboardFragment mRewardsFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView imgVaultErrorIcon, LinearLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }
    public abstract void setRewardsFragment(@Nullable RewardsDashboardFragment rewardsFragment);

    public RewardsDashboardFragment getRewardsFragment() {
        return mRewardsFragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself; the one-argument form below inflates with no parent at all.
     */
    public static FragmentServerErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentServerErrorBinding>inflateInternal(inflater, R.layout.fragment_server_error, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServerErrorBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentServerErrorBinding>inflateInternal(inflater, R.layout.fragment_server_error, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentServerErrorBinding bind(View view) {
        return (FragmentServerErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_server_error);
    }
}
