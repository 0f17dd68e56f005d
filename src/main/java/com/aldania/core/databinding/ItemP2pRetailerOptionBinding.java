/*
 * Abstract base for a retailer-option row. It holds a logo, a fee text and a container, along with
 * theme, retailer view model and position variables that subclasses set and bind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.BaseRetailersViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemP2pRetailerOptionBinding extends ViewDataBinding {
  public final ImageView logoView;

  public final TextView feeText;

  public final RelativeLayout container;

  public Theme mTheme;

  public BaseRetailersViewModel mRetailerViewModel;

  public Integer mPosition;

  /**
   * Parameter order is logo, container, fee text. Views are stored as given.
   */
  public ItemP2pRetailerOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoView, RelativeLayout container, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.container = container;
    this.feeText = feeText;
  }

  public abstract void setTheme(Theme theme);

  public abstract void setRetailerViewModel(BaseRetailersViewModel retailerViewModel);

  public abstract void setPosition(Integer position);

  public Theme getTheme() {
      return mTheme;
  }

  public BaseRetailersViewModel getRetailerViewModel() {
      return mRetailerViewModel;
  }

  public Integer getPosition() {
      return mPosition;
  }
}
