/*
 * Declares the views and bindable state of a goal-style vault row: five views handed in by a
 * subclass constructor, three extra fields aliasing three of them, and Theme and view model fields
 * whose abstract setters a subclass implements while the getters here only return the stored
 * fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemVaultsLandingGoalBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;

    // The same views under the names the Impl uses.
    public final TextView balanceText;
    public final TextView vaultNameText;
    public final TextView typeLabelText;

    public ItemVaultsLandingGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, TextView titleText, TextView subtitleText, TextView valueText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        // balanceText is titleText, vaultNameText is valueText and typeLabelText is detailText, so
        // either name reaches the same view; subtitleText and container have no alias.
        this.balanceText = titleText;
        this.vaultNameText = valueText;
        this.typeLabelText = detailText;
    }

    public abstract void setTheme(Theme Theme);

    public Theme mTheme;

    public abstract void setViewModel(VaultsLandingItemViewModel VaultsLandingItemViewModel);

    public VaultsLandingItemViewModel mViewModel;

    /**
     * This class never assigns mTheme, so the getter returns null unless a subclass's setTheme
     * stores the value.
     */
    public Theme getTheme() {
        return mTheme;
    }

    public VaultsLandingItemViewModel getViewModel() {
        return mViewModel;
    }
}
