/*
 * Declares the typed base for the funding options screen binding. It holds the list, the title,
 * the included funding-info binding, and the theme and P2P view model variables, with static
 * factories to create it. inflate and bind both use the fragment_p2p_funding_options layout with
 * the default binding component, so the object returned is the binding the data binding library
 * maps to that layout.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentP2pFundingOptionsBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final androidx.recyclerview.widget.RecyclerView fundingOptionsList;
    public final TextView titleView;

    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.p2p.P2PViewModel mViewModel;
  public abstract void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel);
  public abstract void setTheme(com.aldania.themelib.Theme Theme);
  /**
   * The included funding-info binding, which the subclass forwards the view model and theme to.
   */
  public final ViewP2pFundingOptionsInfoBinding fundingInfo;
  
  public FragmentP2pFundingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Group optionsGroup, androidx.recyclerview.widget.RecyclerView fundingOptionsList, TextView titleView
    , ViewP2pFundingOptionsInfoBinding fundingInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundingOptionsList = fundingOptionsList;
    this.titleView = titleView;
    this.fundingInfo = fundingInfo;
  }
  

    /**
     * Returns the theme last stored by the subclass setter, or null before any set.
     */
    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.p2p.P2PViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with an optional parent; attachToRoot follows the usual LayoutInflater rule and has
     * effect only with a non-null root.
     */
    public static FragmentP2pFundingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentP2pFundingOptionsBinding>inflateInternal(inflater, R.layout.fragment_p2p_funding_options, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentP2pFundingOptionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentP2pFundingOptionsBinding>inflateInternal(inflater, R.layout.fragment_p2p_funding_options, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast succeeds only for a view inflated from
     * fragment_p2p_funding_options.
     */
    public static FragmentP2pFundingOptionsBinding bind(View view) {
        return (FragmentP2pFundingOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_funding_options);
    }
}
