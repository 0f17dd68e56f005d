/*
 * Declares the base binding for the fragment_rewards_wallet_active layout. It keeps the layout's
 * frame, relative and linear containers and a text view, and holds a theme field that subclasses
 * write. Its static methods inflate or bind that layout through the default binding component.
 * setTheme is abstract, so storing the theme and scheduling a rebind are left to the concrete
 * subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentRewardsWalletActiveBinding extends ViewDataBinding   {

        public FragmentRewardsWalletActiveBinding(Object obj, View view, int i, FrameLayout frameLayout, GDProgressSpinner gDProgressSpinner, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView) {
            // i is the number of observable local fields the library tracks for this binding; the
            // concrete subclass passes 0.
            super(obj, view, i);
            
            this.frameLayout = frameLayout;
            
            this.relativeLayout = relativeLayout;
            
            this.linearLayout = linearLayout;
            this.textView = textView;
        }

    
    public abstract void setTheme(Theme theme);

    /**
     * Holds the last theme given to a subclass's setTheme and is returned by getTheme; it is null
     * until a theme is set.
     */
    protected Theme theme;
    
        public final FrameLayout frameLayout;public final RelativeLayout relativeLayout;public final LinearLayout linearLayout;public final TextView textView;
    
        public static final int emptyIndex = 0;

    public Theme getTheme() {
        return theme;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; root also supplies the layout
     * params for the top view.
     */
    public static FragmentRewardsWalletActiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRewardsWalletActiveBinding>inflateInternal(inflater, R.layout.fragment_rewards_wallet_active, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the top view gets no parent layout params and is not attached, so the
     * caller must add it.
     */
    public static FragmentRewardsWalletActiveBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRewardsWalletActiveBinding>inflateInternal(inflater, R.layout.fragment_rewards_wallet_active, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRewardsWalletActiveBinding bind(View view) {
        return (FragmentRewardsWalletActiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_wallet_active);
    }
}
