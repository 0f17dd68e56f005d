/*
 * Abstract binding for a general vault landing item, exposing its container and its title,
 * subtitle, detail and footer text views. Unlike the sibling bindings, it keeps the Theme and
 * VaultsLandingItemViewModel in protected fields named theme and viewModel, which a subclass's
 * setters fill and the getters return.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemVaultsLandingGeneralBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    protected Theme theme;
    protected VaultsLandingItemViewModel viewModel;

    /**
     * The parameter order is container, title, subtitle, detail, footer; a subclass must pass its
     * views in that order.
     */
    public ItemVaultsLandingGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText
        , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    public abstract void setTheme(Theme Theme);

    public abstract void setViewModel(VaultsLandingItemViewModel ViewModel);

    public Theme getTheme() {
        return theme;
    }

    public VaultsLandingItemViewModel getViewModel() {
        return viewModel;
    }
}
